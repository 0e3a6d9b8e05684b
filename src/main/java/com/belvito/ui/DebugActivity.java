/*
 * A settings screen that shows the two base URLs and the debug flag stored through SPUtils and
 * lets the user edit them. The radio group changes only an in-memory flag. The save button writes
 * the trimmed text of both URL fields and that flag back in one step, then closes. Leaving without
 * pressing save stores nothing.
 */
package com.belvito.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvito.R;
import com.belvito.util.SPUtils;

public class DebugActivity extends AppCompatActivity {

    private Button saveBtn;
    private RadioButton onRb;
    private RadioButton offRb;
    private RadioGroup radioGroup;
    /**
     * Holds the pending choice; it starts from the stored value and is persisted only when save is
     * clicked.
     */
    private boolean isDebug;
    private TextView oHostTv,nHostTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        initView();
    }



    private void initView() {
        oHostTv= (TextView) findViewById(R.id.debug_o_url_txt);
        oHostTv.setText(SPUtils.getBaseUrlO());
        nHostTv= (TextView) findViewById(R.id.debug_n_url_txt);
        nHostTv.setText(SPUtils.getBaseUrlN());
        Log.i("DebugActivity", "SPUtils.getBaseUrlO():"+SPUtils.getBaseUrlO());
        Log.i("DebugActivity", "SPUtils.getBaseUrlN():"+SPUtils.getBaseUrlN());
        saveBtn= (Button) findViewById(R.id.debug_save_btn);


        onRb= (RadioButton) findViewById(R.id.debug_on_rb);
        offRb= (RadioButton) findViewById(R.id.debug_off_rb);
        isDebug=SPUtils.getISDEBUG();
        Log.i("DebugActivity", "SPUtils.getISDEBUG():"+SPUtils.getISDEBUG());
        // Both buttons are set explicitly so the group reflects the stored flag. This runs before
        // the change listener is attached, so this initial state never reaches the listener.
        if(isDebug){
            onRb.setChecked(true);
            offRb.setChecked(false);
        }else{
            onRb.setChecked(false);
            offRb.setChecked(true);
        }


        radioGroup= (RadioGroup) findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id matching neither button leaves isDebug unchanged.
                if(R.id.debug_on_rb==checkedId){
                    isDebug=true;
                }else if(R.id.debug_off_rb==checkedId){
                    isDebug=false;
                }
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding whitespace is trimmed before storing, so " host " is saved as
                // "host".
                String oUrl=oHostTv.getText().toString().trim();
                String nUrl=nHostTv.getText().toString().trim();
                SPUtils.setBaseUrlO(oUrl);
                SPUtils.setBaseUrlN(nUrl);
                SPUtils.setISDEBUG(isDebug);
                finish();
            }
        });
    }
}
