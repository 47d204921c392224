/*
 * Static helpers that wrap DES with a key built from a string's bytes. Encrypt turns text into
 * Base64 ciphertext and Decrypt reverses it. The byte-level encrypt and decrypt build a new key
 * and cipher on each call and share no state.
 */
package co.com.Caltavo.InBackground;

import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Tachfir {

    public static String Decrypt(String txt, String Clave) throws Exception, IOException {
        String Texto = "";
        // Empty input returns "" before any Base64 decoding or cipher setup.
        if ("".equals(txt)) return "";
        // Decoded bytes become a String in the platform default charset, matching the getBytes
        // call used on the encrypting side.
        Texto = new String(decrypt(Base64.decode(txt, Base64.DEFAULT), Clave));
        return Texto;
    }

    public static String Encrypt(String txt, String Clave) throws Exception {
        if (txt == null) return null;
        String Texto = "";
        byte[] encrypted = encrypt(txt.getBytes(), Clave);
        Texto = new String(Base64.encode(encrypted, Base64.DEFAULT), "UTF-8");
        return Texto;
    }

    public static byte[] encrypt(byte[] raw, String Clave) throws Exception {
        SecureRandom sr = new SecureRandom();
        // DESKeySpec uses the first 8 bytes of Clave, so a key shorter than 8 bytes throws here.
        DESKeySpec dks = new DESKeySpec(Clave.getBytes());
        SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
        SecretKey key = kf.generateSecret(dks);
        // "DES" alone takes the provider's default mode and padding, and decrypt must use the same
        // ones to succeed.
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, key, sr);
        byte[] encrypted = cipher.doFinal(raw);
        return encrypted;
    }

    public static byte[] decrypt(byte[] encrypted, String Clave) throws Exception {
        SecureRandom sr = new SecureRandom();
        DESKeySpec dks = new DESKeySpec(Clave.getBytes());
        SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
        SecretKey key = kf.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, key, sr);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }
}
