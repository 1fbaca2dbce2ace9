/*
 * Robolectric test that installs a fake package with one three-byte signature into the shadow
 * package manager, then types package names into the activity and checks the result text after
 * each button click.
 */
package com.tordaro.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetSignatureActivityTest {
    @Test
    public void showsSignatureOrShaOfTypedPackage() {
        GetSignatureActivity activity = Robolectric.setupActivity(GetSignatureActivity.class);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.app";
        // toCharsString renders these bytes as two lowercase hex digits each, which is the 010203
        // expected below.
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        shadowOf(activity.getPackageManager()).installPackage(info);
        TextView result = activity.get_sign_result_tv;

        activity.package_name_et.setText(" com.example.app ");
        activity.get_SHA_sign_btn.performClick();
        // The 40-digit uppercase SHA-1 of the bytes 1, 2, 3.
        assertEquals("7037807198C22A7D2B0807371D763779A84FDFCF", result.getText());
        activity.get_sign_btn.performClick();
        assertEquals("010203", result.getText());

        activity.package_name_et.setText(" abc ");
        activity.get_SHA_sign_btn.performClick();
        assertEquals("010203", result.getText());

        // No such package is installed, so both buttons are expected to show the text null.
        activity.package_name_et.setText("com.example.none");
        activity.get_SHA_sign_btn.performClick();
        assertEquals("null", result.getText());
        activity.get_sign_btn.performClick();
        assertEquals("null", result.getText());
    }
}
