/*
 * Checks CertificateToolsHP's signature answers. Before each check, it installs DER certificates
 * from test resources as the app's signers in Robolectric's package manager. signWith replaces the
 * whole signer list, so a test can change signers between checks.
 */
package io.miredex.kaywictest_31355.CertificateToolsHP;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import com.google.appinventor.components.runtime.Form;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CertificateToolsHPTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();
  private final CertificateToolsHP tools = new CertificateToolsHP(form);

  /** Installs the named certificates as the app's signers, as the device holds them. */
  private void signWith(String... names) throws Exception {
    Signature[] signers = new Signature[names.length];
    for (int i = 0; i < names.length; i++) {
      // getResourceAsStream returns null for a missing file, and readAllBytes then throws.
      try (InputStream in = getClass().getResourceAsStream("/certificates/" + names[i] + ".der")) {
        signers[i] = new Signature(in.readAllBytes());
      }
    }
    SigningInfo info = new SigningInfo();
    shadowOf(info).setSignatures(signers);
    // Writes the signers into the package info the package manager keeps for the form's package.
    shadowOf(form.getPackageManager()).getInternalMutablePackageInfo(form.getPackageName()).signingInfo = info;
  }

  @Test
  public void releaseCertificate() throws Exception {
    signWith("release");
    assertEquals("r4V+iM8loF09IDx4h48BSt3jmPo=", tools.WhatIsSig());
    assertTrue(tools.APKSig("r4V+iM8loF09IDx4h48BSt3jmPo="));
    assertFalse(tools.APKSig("DW32Xh6n/nKVgD1GVu6mLJiAy4M="));
    assertFalse(tools.IsAppCertificateDebug());
    assertEquals(1, tools.NumberOfAppCertificates());
  }

  @Test
  public void debugCertificateAndSecondSigner() throws Exception {
    signWith("debug");
    assertEquals("DW32Xh6n/nKVgD1GVu6mLJiAy4M=", tools.WhatIsSig());
    assertTrue(tools.IsAppCertificateDebug());
    // With release then debug as signers, the count is 2. WhatIsSig gives the debug value, which
    // belongs to the last signer, and the debug check answers false.
    signWith("release", "debug");
    assertEquals(2, tools.NumberOfAppCertificates());
    assertEquals("DW32Xh6n/nKVgD1GVu6mLJiAy4M=", tools.WhatIsSig());
    assertFalse(tools.IsAppCertificateDebug());
  }
}
