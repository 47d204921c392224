package io.miredex.kaywictest_31355.CertificateToolsHP;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Base64;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

/**
 * This is the certificate portion of HackProtect.  It will count the number of signatures on your app (more than one is bad),
 * checks to see if the certificate is in debug, and gives you the chance to enter your certificate
 * identifier to compare it with the apk at run time.
 */
@DesignerComponent(version = 1,
        category = ComponentCategory.EXTENSION,
        description = "This is the certificate portion of HackProtect.  It will count the number of signatures on your app (more than one is bad), checks to see if the certificate is in debug, and gives you the chance to enter your certificate identifier to compare it with the apk at run time.",
        nonVisible = true,
        iconName = "https://kodular-community.s3.dualstack.eu-west-1.amazonaws.com/original/3X/0/0/00c4003ca82d54af0fb192fa78dc1ab61e14b969.png")

@SimpleObject(external = true)
public final class CertificateToolsHP extends AndroidNonvisibleComponent {

    private Context context;

    public CertificateToolsHP(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
    }

    /**
     * Subject name that debug builds are signed with; isCertinDebug compares the first signer's
     * subject against it.
     */
    private static final X500Principal DEBUG_DN = new X500Principal("CN=Android Debug,O=Android,C=US");
    /**
     * Shared across instances and kept between calls, so a failed lookup returns the last
     * signature read, or "" if none.
     */
    public static String strApkSig = "";
    static String strisCertinDebubgError1 = " ";

    static String strCertificarteCountError = " ";
    static String StrAllIssues = " ";
    /**
     * Holds the result of checkCertificateCount: the count, -1 after an error on API 27 and below,
     * or 1 or 2 above it.
     */
    static int intNumSignatures = 0;

    /**
     * Grows by one for each issue found and is never reset, so repeated checks raise it again.
     */
    static int IntAllIssues = 0;

    static int intnumsignaturecatch = 0;

    static int inttotalchecksperformed = 0;


    /* StrAllIssues collects the issues found with the application.
    IntAllIssues is used to track the number of issues found with the application.  The higher the number
    the more questionable your application.

    checkCertificateCount will return the number of signatures, or -1 if they could not be counted.

    isCertinDebug returns a boolean and you want it to be false.  If it is true, you have issues
     */


    /*
     * getCurrentSignature creates the current signature of the app and returns it as a string.
     *   This can be used to detect a cloned app.
     */
    public String getCurrentSignature() {
        // Up to API 27 (O_MR1) only GET_SIGNATURES exists; later levels use
        // GET_SIGNING_CERTIFICATES and SigningInfo.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            try {

                PackageInfo appInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

                for (Signature signature : appInfo.signatures) {

                    // A fresh digest per signature, so with several signers the value left is the
                    // hash of the last one alone.
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());

                    // Base64.DEFAULT appends a newline, which the trim() on return strips before
                    // comparison.
                    final String currentSignature = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                    strApkSig = currentSignature;
                }
            } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            }
            inttotalchecksperformed = inttotalchecksperformed + 1;
            return strApkSig.trim();

        } // end if SDK_INT <= 27
        else {
            try {
                // Always true inside this else branch.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) { //if it is >27
                    PackageInfo packageInfo = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                    final Signature[] signatures =
                            packageInfo.signingInfo.getApkContentsSigners();
                    // One digest shared by the loop; digest() resets it, so each pass still hashes
                    // a single signature and the last one wins.
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    for (Signature signature : signatures) {
                        md.update(signature.toByteArray());
                        final String currentSignature = new String(Base64.encode(md.digest(), 0));
                        strApkSig = currentSignature;
                    } //end foreach
                }
            } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            inttotalchecksperformed = inttotalchecksperformed + 1;
            return strApkSig.trim();
        }// end else if SDK_INT>27

    } //end method getCurrentSignature


    private boolean isCertinDebug() {
        boolean isDebuggable = false;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            try {
                final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                final Signature[] signatures = packageInfo.signatures;
                final CertificateFactory cf = CertificateFactory.getInstance("X.509");
                // An empty signature list skips the check and leaves the result false.
                if (signatures.length > 0) {
                    // Each apk has a DN. Typically it stores information about the author, e.g. CN, OU, etc.
                    // Android Debug is the DN for debug versions of the APK.
                    inttotalchecksperformed = inttotalchecksperformed + 1;
                    final X509Certificate cert = (X509Certificate) cf.generateCertificate
                            (new ByteArrayInputStream(signatures[0].toByteArray()));
                    isDebuggable = cert.getSubjectX500Principal().equals(DEBUG_DN);
                    if (isDebuggable) {
                        IntAllIssues = IntAllIssues + 1;
                        // Each hit adds another debug note, so calling this twice lists the issue
                        // twice.
                        StrAllIssues = "\n" + StrAllIssues + "\n\n" + "Certificate is signed DEBUG!!" + "\n";
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                strisCertinDebubgError1 = "\n There was an error in Checking if the certificate in debug: " + e + "\n";
            } catch (java.security.cert.CertificateException e) {
                strisCertinDebubgError1 = "\n There was an error in Checking if the certificate in debug: " + e + "\n";
            } catch (Throwable t) {

            }
        } //end if <=27
        else { //if >27

            try {
                final CertificateFactory cf = CertificateFactory.getInstance("X.509");
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                    PackageInfo packageInfo = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                    final Signature[] signatures =
                            packageInfo.signingInfo.getApkContentsSigners();

                    if (signatures.length > 0) {
                        // Each apk has a DN. Typically it stores information about the author, e.g. CN, OU, etc.
                        // Android Debug is the DN for debug versions of the APK.
                        final byte[] cert = signatures[0].toByteArray();
                        inttotalchecksperformed = inttotalchecksperformed + 1;
                        final X509Certificate xc = (X509Certificate) cf.generateCertificate(
                                new ByteArrayInputStream(cert));

                        isDebuggable = xc.getSubjectX500Principal().equals(DEBUG_DN);
                        if (isDebuggable) {
                            IntAllIssues = IntAllIssues + 1;
                            StrAllIssues = "\n" + StrAllIssues + "\n\n" + "Certificate is signed DEBUG!!" + "\n";
                        }
                    }
                } //end if >
            } catch (PackageManager.NameNotFoundException e) {
                strisCertinDebubgError1 = "\n There was an error in Checking if the certificate in debug: " + e + "\n";

            } catch (java.security.cert.CertificateException e) {
                strisCertinDebubgError1 = "\n There was an error in Checking if the certificate in debug: " + e + "\n";
            } catch (Throwable t) {

            }

        }//end else (if >27)
        return isDebuggable;
    }


    public int checkCertificateCount() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                intNumSignatures = packageInfo.signatures.length;
                inttotalchecksperformed = inttotalchecksperformed + 1;
            } catch (Exception e) {
                strCertificarteCountError = "\nThere was an error counting the certificates of this app (API <=27): " + e + "\n";
                intNumSignatures = -1;
            }

        } else { //android level > 27
            SigningInfo signingInfo;
            try {
                signingInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
            } catch (PackageManager.NameNotFoundException e) {
                // On lookup failure an empty SigningInfo stands in, and the check below then
                // reports a single signer.
                signingInfo = new SigningInfo();
            }
            // Above API 27 only one or "more than one" is known, so multiple signers are reported
            // as 2 rather than the true count.
            if (!signingInfo.hasMultipleSigners()) {
                intNumSignatures = 1;
                intnumsignaturecatch = 1;
            } else {
                intNumSignatures = 2;
                IntAllIssues = IntAllIssues + 1;
                StrAllIssues = "\n" + StrAllIssues + "\n" + "App signed more than once!";
                inttotalchecksperformed = inttotalchecksperformed + 1;
            }
        } //end else API level >27
        return intNumSignatures;
    }


    /*
     * APKSig(expecting) gives you the ability to compare the current running signature with
     * the expected signature.  Use this to catch cloned apps.  Test the apk sig right before you
     * save your app to determine that and then hard code it in here.  To be more clever, use
     * an obfuscation variable and rename it here.
     */
    @SimpleFunction(description = "This is a boolean that returns if the app signature on the device matches the one when exported.  You can use an obfuscation variable here")
    public boolean APKSig(String strExpectedAPKSig) {
        //get the current app signature of the running app
        String StrCurrentSignature = getCurrentSignature();


        boolean blnAPKMatch = false;

        //check to see if the current App signature matches the one we expect
        if (StrCurrentSignature.equals(strExpectedAPKSig)) {
            blnAPKMatch = true;
        }
        return blnAPKMatch;
    }

    @SimpleFunction(description = "Returns the current signature.  Use this before you publish the app to determine the signature for apksig method.")
    public String WhatIsSig() {
        // Run this on the exported build and paste the result into APKSig, since any other signing
        // key gives a different value.
        return getCurrentSignature();
    }


    @SimpleFunction(description = "Returns TRUE the certificate/signature for the app is in encoded as debug.")
    public boolean IsAppCertificateDebug() {
        if (isCertinDebug()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Returns 1 or 2 on API levels above 27; -1 is possible only on API 27 and below.
     */
    @SimpleFunction(description = "This will return the total number of signatures on the app as an Integer.  If it has been signed more than once, it has probably been cloned and that is NOT good.  If it is -1 there was an error getting the signature number.")
    public int NumberOfAppCertificates() {
        return checkCertificateCount();

    }
}
