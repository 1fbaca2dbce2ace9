/*
 * Shows the signing signature of an app whose package name the user types in. Each of the two
 * buttons goes through onClick to get_sign with a mode, which asks ApkUtils for either the plain
 * signature or the first SHA certificate signature and writes it to the result text view.
 * init_view must run after setContentView so that the view lookups find the layout's widgets.
 */
package com.tordaro.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hnxk.fmshmn.mi.R;
import com.tordaro.utils.ApkUtils;

public class GetSignatureActivity extends Activity implements View.OnClickListener {
    Button get_sign_btn;
    Button get_SHA_sign_btn;
    EditText package_name_et;
    TextView get_sign_result_tv;

    private static final String TAG = "SignatureActivity_xyz";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_signature);

        init_view();
    }

    void init_view() {
        get_sign_btn = findViewById(R.id.get_sign_btn);
        get_sign_btn.setOnClickListener(this);
        get_SHA_sign_btn = findViewById(R.id.get_SHA_sign_btn);
        get_SHA_sign_btn.setOnClickListener(this);
        package_name_et = findViewById(R.id.package_name_et);
        get_sign_result_tv = findViewById(R.id.get_sign_result_tv);
    }

    void get_sign(SIGN_TYPE sign_type) {
        String package_name = package_name_et.getText().toString().trim();

        // Names of three characters or fewer are ignored and leave the previous result on screen,
        // so "abc" does nothing while "a.bc" goes ahead.
        if (package_name.length() > 3) {
            String appSignature = "";

            if (sign_type == SIGN_TYPE.NORMAL) {
                // Appending to "" turns a null result into the text "null" rather than passing
                // null to setText.
                appSignature += ApkUtils.getAppSignature(GetSignatureActivity.this, package_name);
            } else {
                // Only the first entry of the returned array is shown.
                appSignature += ApkUtils.getCertificateSignaturesSHA(GetSignatureActivity.this, package_name)[0];
            }

            Log.d(TAG,"appSignature.length() ==> " + appSignature.length());
            Log.d(TAG,"appSignature ==> " + appSignature);
            get_sign_result_tv.setText(appSignature);
        }
    }

    public enum SIGN_TYPE {
        NORMAL, SHA
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than the two buttons fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.get_sign_btn:
                get_sign(SIGN_TYPE.NORMAL);
                break;
            case R.id.get_SHA_sign_btn:
                get_sign(SIGN_TYPE.SHA);
                break;
            default:
                break;
        }
    }
}
