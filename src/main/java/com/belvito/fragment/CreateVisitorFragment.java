/*
 * Form for registering a visitor. initUI binds the views, fills the gender spinner from resources,
 * builds a date picker dialog limited to today through one month ahead, shows the picker's current
 * date and requests the list of visit goals. A goals response (what 2) is saved to preferences and
 * read back into the goals spinner, with the resource array used when it is empty. Pressing create
 * builds a Visitor valid from midnight of the picked day to midnight of the next and sends it. A
 * successful create response (what 1) stores the returned key and code id on that Visitor, saves
 * it as the VISITORS temp value and switches to the visitor description fragment.
 */
package com.belvito.fragment;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.DatePicker.OnDateChangedListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.belvito.R;
import com.belvito.db.OwnersDbDao;
import com.belvito.model.Owners;
import com.belvito.model.Visitor;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class CreateVisitorFragment extends BaseFragment {

	private final int WHAT_CREATE_QR_REQ_SUCCESS = 1;
	private final int WHAT_REQ_VISITOR_GOALS = 2;
	private ImageView backImg;
	private TextView titleTxt;
	private TextView areaNameTxt;
	private EditText nameEt;
	private TextView dateEt;
	private Spinner genderSp;
	private Spinner goalsSp;
	private ToggleButton driveTb;
	private Button createBtn;

	/**
	 * Drive flag copied into each Visitor built in onClickCreateBtn; it starts at 1.
	 */
	int isDrive = 1;
	
	private OwnersDbDao ownersDao = null;
	
	/**
	 * Kept as a field because the create response in handlerUIMessage fills its code and QR id
	 * into the same object that the last onClickCreateBtn built.
	 */
	private Visitor visitor = null;
	AlertDialog datePickerDialog = null;
	private DatePicker datePicker = null;
	private ArrayAdapter<String> goalsAdapter = null;
	@Override
	protected View getLayoutView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_create_visitor, null, true);
	}

	@Override
	protected void handlerUIMessage(Message msg) {
		int what = msg.what;
		Bundle data = msg.getData();
		com.belvito.f.j jsonUtil = com.belvito.f.j.a();
		String jsonResult = data.getString("result");
		com.belvito.f.m.c(TAG, "handlerUIMessage.result = "+jsonResult);
		// A null or empty result shows the network error toast for either message code, and
		// neither case runs.
		if(TextUtils.isEmpty(jsonResult)){
			Toast.makeText(getActivity(), R.string.error_network_connect_faild, Toast.LENGTH_LONG).show();
		} else {
			com.belvito.f.m.c(TAG, "what = "+what);
			// Only the create case reads this flag; the goals case stores the raw result whatever
			// it contains.
			boolean isSuccess = com.belvito.f.k.a(jsonResult);
			switch(what){
			case WHAT_CREATE_QR_REQ_SUCCESS:
				if(isSuccess){
					String responseResult = jsonUtil.a(jsonResult, "responseResult");
					String visitorCode = jsonUtil.a(responseResult, "key");
					String codeId = jsonUtil.a(responseResult, "codeId");
					visitor.setVisitorCode(visitorCode);
					visitor.setQrId(codeId);
					// Saved before the fragment switch, with the code and id already set on the
					// visitor.
					preferencesUtil.setTempVariate("VISITORS", visitor);
					switchFragment(OnSwitchFragmentListener.CODE_SWITCH_VISITOR_DESC);
					
				}else{
					Toast.makeText(context, R.string.show_create_visitor_faild, Toast.LENGTH_SHORT).show();
				}
				break;
			
			case WHAT_REQ_VISITOR_GOALS:
				// The response is written to preferences first, and initGoalsData reads it back
				// from there, so stored and fresh goals go through one path.
				preferencesUtil.setVisitorGoalsJsonStr(context, jsonResult);
				initGoalsData();
				break;
			}
			
		}
	}

	@Override
	protected void initUI() {
		titleTxt = (TextView) view.findViewById(R.id.include_title_txt);
		backImg = (ImageView) view.findViewById(R.id.include_back_iv);
		areaNameTxt = (TextView) view
				.findViewById(R.id.fragment_create_visitor_area_name_txt);
		nameEt = (EditText) view
				.findViewById(R.id.fragment_create_visitor_name_et);
		genderSp = (Spinner) view
				.findViewById(R.id.fragment_create_visitor_gender_sp);
		goalsSp = (Spinner) view
				.findViewById(R.id.fragment_create_visitor_goals_sp);
		driveTb = (ToggleButton) view
				.findViewById(R.id.fragment_create_visitor_drive_tb);
		createBtn = (Button) view
				.findViewById(R.id.fragment_addvisitor_create_btn);
		dateEt = (TextView) view.findViewById(R.id.fragment_create_visitor_date_txt);
		
		ownersDao = OwnersDbDao.getSingle(context);
		titleTxt.setText(R.string.txt_fragment_add_visitor_title);

		backImg.setVisibility(View.VISIBLE);
		backImg.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				backkeyListener.onBack();
			}

		});

		createBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickCreateBtn();
			}
		});

		String[] genders = getActivity().getResources().getStringArray(
				R.array.array_gender);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
				R.layout.view_common_spinner_item,
				R.id.view_common_spinner_item_txt, genders);

		genderSp.setAdapter(adapter);

		driveTb.setOnCheckedChangeListener(new x(this));

		areaNameTxt.setText(application.getDefaultOwners().getAreaName());

		// 初始化时间选择的控件
		datePickerDialog = createDatePickerDialog(new OnDateChangedListener() {

			@Override
			public void onDateChanged(DatePicker view, int year,
					int monthOfYear, int dayOfMonth) {
				// DatePicker months are 0-based, hence the +1 for display; the dialog closes on
				// the first change, so one pick finishes the selection.
				dateEt.setText(getShowDate(
						year, monthOfYear+1, dayOfMonth));
				datePickerDialog.dismiss();
			}
		});
		// setMinDate and setMaxDate exist only from API level 11, so older devices get a picker
		// with no limits.
		if(Integer.valueOf(Build.VERSION.SDK) >= 11){
			datePicker.setMinDate(getMinShowTime());
			datePicker.setMaxDate(getMaxShowTime());
		}
		dateEt.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				datePickerDialog.show();
			}
		});
		//显示日期
		initDateShow();
		//初始化来访事由数据
		doReqVisitorGoals();
	}
	
	/**
	 * Starts the picker at today's year, month and day and stores both the picker and the dialog
	 * in fields before returning the dialog.
	 */
	private AlertDialog createDatePickerDialog(OnDateChangedListener callBack){
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);	
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_datepicker_dialog, null);
		datePicker = (DatePicker) view.findViewById(R.id.view_datepicker_dialog_dp);
		datePicker.init(year, month, day, callBack);
		datePickerDialog = new AlertDialog.Builder(getActivity()).create();
		datePickerDialog.setView(view);
		return datePickerDialog;
	}
	
	/**
	 * Midnight at the start of today in the default time zone, used as the earliest selectable
	 * day.
	 */
	private long getMinShowTime(){
		Calendar today = Calendar.getInstance();
		GregorianCalendar calendar = new GregorianCalendar(today.get(Calendar.YEAR),today.get(Calendar.MONTH),today.get(Calendar.DAY_OF_MONTH),0,0,0);
		return calendar.getTime().getTime();
	}
	
	/**
	 * Midnight at the start of the day shown in the picker; this becomes the visitor's start time.
	 */
	private long getMinValidTime(){
		GregorianCalendar calendar = new GregorianCalendar(datePicker.getYear(),datePicker.getMonth(),datePicker.getDayOfMonth(),0,0,0);
		return calendar.getTime().getTime();
	}
	
	/**
	 * Midnight starting the day after the picked one; GregorianCalendar is lenient by default, so
	 * a day past the month's end rolls into the next month, e.g. day 31 of a 31-day month becomes
	 * day 1 of the next.
	 */
	private long getMaxValidTime(){
		GregorianCalendar calendar = new GregorianCalendar(datePicker.getYear(),datePicker.getMonth(),datePicker.getDayOfMonth()+1,0,0,0);
		return calendar.getTime().getTime();
	}
	
	/**
	 * The current time plus one calendar month, keeping the time of day; if the target month is
	 * shorter the day is clamped, e.g. day 31 becomes the last day of a 30-day month.
	 */
	private long getMaxShowTime(){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.add(Calendar.MONTH, 1);
		return calendar.getTime().getTime();
	}
	
	final void initDateShow(){
		// Shows the date the picker was initialised to, adding 1 to its 0-based month.
		dateEt.setText(getShowDate(datePicker.getYear(), datePicker.getMonth()+1,datePicker.getDayOfMonth()));
	}
	
	/**
	 * Joins each number with its localized unit string, e.g. year Y, month 3, day 5 gives Y, the
	 * year text, 3, the month text, 5, the day text.
	 */
	private String getShowDate(int year, int month, int day){
		StringBuilder date = new StringBuilder();
		date.append(year).append(getString(R.string.year)).append(month).append(getString(R.string.month)).append(day).append(getString(R.string.day));
		return date.toString();
	}
	
	/**
	 * Falls back to the resource goal list when the stored JSON is empty or yields no names, so
	 * the spinner always gets an array.
	 */
	final void initGoalsData(){
		String jsonStr = preferencesUtil.getVisitorGoalsJsonStr(context);
		String[] visitorGoals = parseGoalsFromJson(jsonStr);
		if((visitorGoals==null)||(visitorGoals.length==0)){
			visitorGoals = getResources().getStringArray(R.array.array_visitor_goals);
		}
		com.belvito.f.m.c(TAG, "visitorGoals:"+visitorGoals.length);
		goalsAdapter = new ArrayAdapter<String>(getActivity(), R.layout.view_common_spinner_item, R.id.view_common_spinner_item_txt, visitorGoals);
		
		goalsSp.setAdapter(goalsAdapter);
	}
	
	final void onClickCreateBtn() {
		// An empty name after trimming shows a toast and sends nothing.
		String name = nameEt.getText().toString().trim();
		if (!TextUtils.isEmpty(name)) {
			int defaultOwnerId = preferencesUtil.getDefaultOwnerId(getActivity());
			int gender = genderSp.getSelectedItemPosition();
			String goals = (String) goalsSp.getSelectedItem();
			List<Owners> ownersList = ownersDao.queryAll();
			String[] ownersKeys = new String[ownersList.size()];
			for(int i=0;i<ownersList.size();i++){
				ownersKeys[i] = ownersList.get(i).getKey();
			}
			// The visitor is valid for one whole day: from midnight of the picked day to midnight
			// of the following day.
			visitor = new Visitor(defaultOwnerId, name,
					gender, getMinValidTime(), getMaxValidTime(), goals, isDrive);
			doCreateVisitorReq(visitor, ownersKeys);
		} else {
			Toast.makeText(getActivity(), R.string.txt_limit_visitor_null,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Returns null for empty input; otherwise makes an array the size of the list that jsonUtil.c
	 * returns for "responseResult" and fills each slot with that element's "name" value.
	 */
	private String[] parseGoalsFromJson(String jsonStr){
		String[] goals = null;
		if(!TextUtils.isEmpty(jsonStr)){
			com.belvito.f.j jsonUtil = com.belvito.f.j.a();
			List<String> goalsStr = jsonUtil.c(jsonStr, "responseResult");
			goals = new String[goalsStr.size()];
			for(int i=0;i<goalsStr.size();i++){
				String goal = goalsStr.get(i);
				goals[i] = jsonUtil.a(goal, "name");
			}
		}
		return goals;
	}
	
	private void doCreateVisitorReq(Visitor visitor,String[] ownersKeys){
		com.belvito.b.h createVisitor = com.belvito.b.a.b_2.a(context).a(visitor, ownersDao.getAllKeys(), new ac(this, getActivity()));
		// The loading dialog is shown after the request is built and before a() starts it.
		showLoadingDialog();
		createVisitor.a();
	}

	@Override
	protected void onHidden() {
		super.onHidden();
		// Clears the name when the fragment is hidden, so the next visitor starts with an empty
		// field.
		nameEt.setText("");
	}
	
	private void doReqVisitorGoals(){
		com.belvito.b.h goalsReq = com.belvito.b.a.b_2.a(context).a(new aa(this, getActivity()));
		showLoadingDialog();
		goalsReq.a();
	}
}
