/*
 * Reports whether the app's process is in the foreground or visible to the user, as an App
 * Inventor block guarded by a key check. The key comes in encrypted through the a_Key designer
 * property. Validate decrypts it with Tachfir.Decrypt and accepts it only if it appears, ignoring
 * case, inside the app's own package name, which UserName reads. When the component runs inside a
 * ReplForm the check is skipped. AppIsForeground validates first, so a rejected key gives the same
 * false as an app in the background.
 */
package co.com.Caltavo.InBackground;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.ReplForm;

@DesignerComponent(version = InBackground.VERSION,
        description = "",
        category = ComponentCategory.EXTENSION,
        iconName = "https://icons.example/inbackground.jpg",
        nonVisible = true)
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.GET_TASKS," +
        "android.permission.REAL_GET_TASKS")
public class InBackground extends AndroidNonvisibleComponent implements Component {

    public static final int VERSION = 1;
    private static final String LOG_TAG = "InBackground";
    private Activity activity;
    private Context context;
    private ComponentContainer container;
    private Context cxt;
    /**
     * Set only in the constructor, when the hosting form is a ReplForm; Validate then returns true
     * without decrypting anything.
     */
    private boolean isRepl = false;
    /**
     * Encrypted, Base64-encoded key, replaced by the a_Key property; Validate decrypts it again on
     * every call.
     */
    private String license = "Robin_Maker";

    public InBackground(ComponentContainer container) {
        super(container.$form());
        if (form instanceof ReplForm) {
            isRepl = true;
        }

        this.container = container;
        this.context = container.$context();
        Activity act = (Activity) this.context;
        this.activity = (Activity) this.context;
        Log.d("Orbit-Studio", "InBackground");
    }

    @SimpleFunction(description = "Return True if APP InBackground")
    public boolean AppIsForeground() {
        // A failed key check makes this report false whatever the process state is.
        if (!Validate()) return false;
        ActivityManager.RunningAppProcessInfo myProcess =
                new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills the passed object with this process's current state, including
        // its importance level.
        ActivityManager.getMyMemoryState(myProcess);
        // Both levels count as true, so an app that is partly covered by another window but still
        // visible still returns true.
        return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    @DesignerProperty(defaultValue = "Robin_Maker", editorType = "String")
    @SimpleProperty
    public void a_Key(String a_Key) {
        this.license = a_Key;
    }

    /**
     * Reads the package name back through PackageManager; on any exception it returns "", which
     * then contains no non-empty key.
     */
    public String UserName() {
        String PACKAGE_NAME;
        try {
            PackageManager pm = context.getPackageManager();
            PACKAGE_NAME = context.getPackageName();
            PackageInfo info_app = null;
            info_app = pm.getPackageInfo(PACKAGE_NAME, 0);
            return info_app.packageName;
        } catch (Exception e) {
            return "";
        }
    }

    // The decrypted license key must be part of the app's package name
    public boolean Validate() {
        // Starts false so that any exception in decoding, decryption or lookup leaves the result
        // false.
        boolean Resp = false;
        try {
            if (isRepl) {
                Resp = true;
            } else {
                String Key = Tachfir.Decrypt(license, "KEY_PLACEHOLDER");
                // Rejected explicitly because every string contains the empty string, so an empty
                // key would otherwise always pass.
                if (Key.isEmpty()) return false;
                // Matching is a case-insensitive substring test, e.g. a decrypted key "APPNAME"
                // matches the package "com.example.appname".
                Resp = UserName().toUpperCase().contains(Key.toUpperCase());
            }
        } catch (Exception e) {
        }
        return Resp;
    }
}
