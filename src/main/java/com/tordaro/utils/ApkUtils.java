/*
 * Reads an installed package's signing certificates through PackageManager and returns either the
 * raw hex string or SHA-1 fingerprints, turning any failure into a fallback value.
 */
package com.tordaro.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.math.BigInteger;
import java.security.MessageDigest;

public class ApkUtils {
    public static String getAppSignature(Context context, String packageName) {
        try {
            // Only the first signature is used; a missing package or an empty array is caught
            // below and yields null.
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toCharsString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String[] getCertificateSignaturesSHA(Context context, String packageName) {
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            String[] shas = new String[signatures.length];
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            for (int i = 0; i < signatures.length; i++) {
                // Signum 1 keeps the value positive and %040X zero-pads it, giving exactly 40
                // uppercase hex digits; digest() also resets sha1 for the next pass.
                shas[i] = String.format("%040X", new BigInteger(1, sha1.digest(signatures[i].toByteArray())));
            }
            return shas;
        } catch (Exception e) {
            // On failure the one-element array holds null.
            return new String[1];
        }
    }
}
