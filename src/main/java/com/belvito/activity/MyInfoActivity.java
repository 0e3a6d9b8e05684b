/*
 * Profile screen that shows the default owner's phone number and, in the name field, the owner's
 * register code. It also has a title-bar back button and an exit button, each wired to its click
 * listener.
 */
package com.belvito.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.model.Owners;

/**
 * 个人信息
 *
 */
public class MyInfoActivity extends GeneralActivity {
	
	/** 手机号码 */
	private TextView pn;
	/** 户主名字 */
	private TextView name;

	private TextView titleTxt = null;

	private ImageView back = null;
	
	/**
	 * 退出按钮
	 */
	private Button exit = null;
	
	private Owners owners = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_person_info);
		pn=(TextView) findViewById(R.id.text_myinfo_user_pn);
		name=(TextView) findViewById(R.id.text_myinfo_user_name);
		owners = application.getDefaultOwners();
		// With no default owner, both text fields are left unset.
		if(null != owners){
			if(null != owners.getPhoneNumber()){
				pn.setText(owners.getPhoneNumber());
			}
			// The name field shows the register code.
			name.setText(owners.getRegisterCode());
		}
		back = (ImageView) findViewById(R.id.include_back_iv);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new BackClickListener(this));
		titleTxt=(TextView)findViewById(R.id.include_title_txt);
		titleTxt.setText(R.string.title_persion_info);
		exit=(Button)findViewById(R.id.but_exit);
		exit.setOnClickListener(new ExitClickListener(this));
	}
	
	/**
	 * Finishes only this activity, returning to the one below it.
	 */
	public void onClickBack(View view) {
		this.finish();
	}

}
