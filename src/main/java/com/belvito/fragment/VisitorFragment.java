/*
 * Lists visitor records and lets the user open one or create a new one. initUI switches back at
 * once if the default owner id is 0. Otherwise it wires the views, creates the list the adapter
 * shares and calls initData, which onShow also calls. initData sends the query through
 * com.belvito.b.a.b_2, and the success callback passes the response to handlerQRRecordResponse.
 * Tapping a row only stores that Visitor as the temp variable VISITORS, which VisitorDescFragment
 * reads. The create button switches to the create-visitor fragment.
 */
package com.belvito.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.b.RequestCallBackHandler;
import com.belvito.model.Visitor;

import java.util.ArrayList;
import java.util.List;

public class VisitorFragment extends BaseFragment {
	/**
	 * Read only by handlerUIMessage; the query callback in this class uses handlerQRRecordResponse
	 * instead.
	 */
	private final int WHAT_QUERY_QR_REQ_SUCCESS = 1;
	
	private TextView titleTxt;
	private ImageView backImg;
	private ListView visitorLv;
	private Button createBtn;
	
	VisitorQRAdapter visitorAdapter = null;
	List<Visitor> visitorList = null;
	
	/**
	 * Holds the most recent request; each doQueryQRRequest call replaces it.
	 */
	private com.belvito.b.h qrRequest = null;
	/**
	 * The loading dialog shown here is dismissed by requestError on the main thread, and by
	 * requestTodo.
	 */
	private void doQueryQRRequest() {
		showLoadingDialog();
		qrRequest = com.belvito.b.a.b_2.a(context).b(new RequestCallBackHandler(getActivity()) {
			@Override
			public void requestSuccess(String response) {
				handlerQRRecordResponse(response);
			}

			@Override
			public void requestError(String error) {
				runInMainThread(new Runnable() {
					@Override
					public void run() {
						disMissLoadingDialog();
					}
				});
			}

			@Override
			public void requestTodo() {
				disMissLoadingDialog();
			}
		});
		qrRequest.a();
	}
	
	/**
	 * Runs in the request callback. The rows are parsed on that thread; the adapter's list is
	 * replaced and notified on the main thread.
	 */
	final void handlerQRRecordResponse(String result) {
		com.belvito.f.j jsonUtil = com.belvito.f.j.a();
		// Parsing happens only when com.belvito.f.k.a(result) is true; otherwise the list is left
		// as it is.
		if(com.belvito.f.k.a(result)) {
			final List<Visitor> visitors = new ArrayList<Visitor>();
			List<String> resultList = jsonUtil.c(result, "responseResult");
			for(String s : resultList) {
				Visitor visitor = (Visitor) com.belvito.f.g.a(s, Visitor.class);
				visitors.add(visitor);
			}
			// Replacing instead of appending keeps repeated queries from duplicating rows: two
			// queries that each return three visitors leave three rows, not six.
			runInMainThread(new Runnable() {
				@Override
				public void run() {
					visitorList.clear();
					visitorList.addAll(visitors);
					visitorAdapter.notifyDataSetChanged();
				}
			});
		}
	}
	
	
	private void initData() {
		com.belvito.f.m.c(TAG, "initData:" + preferencesUtil.getDeviceHostAddr(context));
		doQueryQRRequest();
	}
	
	@Override
	protected View getLayoutView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_visitor, null, true);
	}

	/**
	 * Dismisses the dialog first, and skips parsing on a null or empty result. Unlike
	 * handlerQRRecordResponse, it appends to visitorList instead of replacing it.
	 */
	@Override
	protected void handlerUIMessage(Message msg) {
		disMissLoadingDialog();
		int command = msg.what;
		String result = msg.getData().getString("result");
		if(!TextUtils.isEmpty(result)) {
			com.belvito.f.m.c(TAG, "result:" + result);
				com.belvito.f.j jsonUtil = com.belvito.f.j.a();
				switch(command) {
				case WHAT_QUERY_QR_REQ_SUCCESS:
					if(com.belvito.f.k.a(result)) {
						List<String> resultList = jsonUtil.c(result, "responseResult");
						for(String s : resultList) {
							Visitor visitor = (Visitor) com.belvito.f.g.a(s, Visitor.class);
							visitorList.add(visitor);
						}
						visitorAdapter.notifyDataSetChanged();
					}
					break;
				default:
					break;
				}
		}
	}

	@Override
	protected void initUI() {
		
		titleTxt = (TextView) view.findViewById(R.id.include_title_txt);
		backImg = (ImageView) view.findViewById(R.id.include_back_iv);
		visitorLv = (ListView) view.findViewById(R.id.fragment_addvisitor_lv);
		// With owner id 0, only the title views are bound; the list and adapter are not created
		// and no query is sent.
		if(preferencesUtil.getDefaultOwnerId(getActivity()) == 0) {
			switchFragment(OnSwitchFragmentListener.CODE_SWITCH_BACK);
		} else {
			titleTxt.setText(R.string.txt_fragment_add_visitor_title);
			backImg.setVisibility(View.VISIBLE);
			backImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getActivity().onBackPressed();
				}
			});
			
			createBtn = (Button) view.findViewById(R.id.fragment_visitor_create_btn);
			createBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onClickCreateBtn();
				}
			});
			
			// Shared with the adapter and filled in place, so it must exist before initData's
			// callback runs.
			visitorList = new ArrayList<Visitor>();
			visitorAdapter = new VisitorQRAdapter(context, visitorList);
			visitorLv.setAdapter(visitorAdapter);
			visitorLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Visitor visitor = (Visitor) visitorAdapter.getItem(position);
					com.belvito.f.m.c("BORTURN", "visitor name:" + visitor.getName());
					// Only stores the chosen visitor for VisitorDescFragment.initData; no screen
					// switch happens here.
					preferencesUtil.setTempVariate("VISITORS", visitor);
				}
			});
			
			initData();
		}
	}

	final void onClickCreateBtn() {
		com.belvito.f.m.c("BORTURN", "onClickCreateBtn");
		switchFragment(OnSwitchFragmentListener.CODE_SWITCH_CREATE_VISITOR);
	}
	
	/**
	 * Every showing sends the query again, so the list picks up visitors created or deleted in the
	 * meantime.
	 */
	@Override
	protected void onShow() {
		super.onShow();
		com.belvito.f.m.c(TAG, "onShow");
		initData();
	}
}
