/*
 * Base for activities that show one fragment at a time, chosen by an integer code. A request goes
 * through switchFragment(int), which updates a history list of codes, maps the code to a new
 * fragment, posts the swap to uiHandler and then calls the onSwitchFragment hook. A back code pops
 * the history to reach the previous code, and an unknown code falls back to the home fragment. The
 * history list and the switch listener are static, so the first onCreate creates them and later
 * activities share them.
 */
package com.belvito.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;

import com.belvito.fragment.AboutUsFragment;
import com.belvito.fragment.BaseFragment;
import com.belvito.fragment.BindpnFragment;
import com.belvito.fragment.BusinessDetailFragment;
import com.belvito.fragment.CommodityDetailFragment;
import com.belvito.fragment.CreateVisitorFragment;
import com.belvito.fragment.DiscountFragment;
import com.belvito.fragment.FellBackFragment;
import com.belvito.fragment.HomeFragment;
import com.belvito.fragment.LoginFragment;
import com.belvito.fragment.MyFragment;
import com.belvito.fragment.NotificationDetailFragment;
import com.belvito.fragment.OnSwitchFragmentListener;
import com.belvito.fragment.PnLoginFragment;
import com.belvito.fragment.PropertyFragment;
import com.belvito.fragment.RecommendDetailFragment;
import com.belvito.fragment.RecommendFragment;
import com.belvito.fragment.VisitorDescFragment;
import com.belvito.fragment.VisitorFragment;
import com.belvito.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * fragment基础控制类,所有菜单Activity继承此类;<br>
 * 为公用功能子Activity继承自GeneralActivity即可;<br>
 * 为有菜单有底部NavigationBar的菜单Activity请继承自HomeActivity<br>
 * 切换Fragment注意事项:请使用switchFragment方法就可以了;
 * 
 */
public class BaseActivity extends GeneralActivity {

	/**
	 * Static and built around the first activity that runs onCreate; later instances reuse that
	 * same listener.
	 */
	private static OnSwitchFragmentListener onSwitchListener = null;
	
	FragmentTransaction ft = null;

	Fragment currShowFragment = null;

	FragmentManager fragmentManager;

	protected Context context = null;
	
	//fragment堆栈
	private Map<Integer,Fragment> fragmentStack = null;
	
	/**
	 * 历史Fragment code序列;
	 */
	private static List<Integer> historyFragmentCodes = null;
	

	/**
	 * 根据fragmentCode返回不同的Fragment
	 * 
	 * @param fragmentCode
	 * @return
	 */
	private Fragment getFragment(int fragmentCode) {
		// Each call builds a new fragment instance. A code with no case returns null, which
		// switchFragment(int) replaces with the home fragment.
		LogUtil.d(TAG, "getFragment:code=" + fragmentCode);
		BaseFragment fragment = null;
		switch (fragmentCode) {
		case OnSwitchFragmentListener.CODE_SWITCH_HOME:
			fragment = new HomeFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_PROPERTY:
			fragment = new PropertyFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_MY:
			fragment = new MyFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_REGISTER:
			fragment = new BindpnFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_LOGIN:
			fragment = new LoginFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_PNLOGIN:
			fragment = new PnLoginFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_DISCOUNT:
			fragment = new DiscountFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_NOTIFICATION_DETAIL:
			fragment = new NotificationDetailFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_COMMODITY_DETAIL:
			fragment = new CommodityDetailFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_BUSINESS_DETAIL:
			fragment = new BusinessDetailFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_RECOMMEND:
			fragment = new RecommendFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_RECOMMEND_DETAIL:
			fragment = new RecommendDetailFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_VISITOR:
			fragment = new VisitorFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_CREATE_VISITOR:
			fragment  =new CreateVisitorFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_VISITOR_DESC:
			fragment = new VisitorDescFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_ABOUT_US:
			fragment = new AboutUsFragment();
			break;
		case OnSwitchFragmentListener.CODE_SWITCH_FELLBACK:
			fragment = new FellBackFragment();
			break;
		default:
			break;
		}
		return fragment;
	}
	
	private void switchFragment(Fragment fragment ){
		LogUtil.d(TAG, "switchFragment");
		// The swap is posted to uiHandler rather than run here, so it happens after the current
		// call returns, when the handler processes the task.
		uiHandler.post(new SwitchFragmentTask(this, fragment));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getBaseContext();
		// The history is static, so only the first activity creates it and every later activity
		// appends to the same list.
		if(null == historyFragmentCodes){
			historyFragmentCodes = new ArrayList<Integer>();
		}
		if(null == onSwitchListener){
			onSwitchListener = new FragmentSwitchListener(this);
		}
		if(null == fragmentManager){
			fragmentManager = getFragmentManager();
		}
		fragmentStack = new HashMap<Integer, Fragment>();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		LogUtil.d(TAG, "onRestart");
		// Reposts the fragment held in currShowFragment, so the screen shows it again when the
		// activity comes back from the stopped state.
		switchFragment(currShowFragment);
	}

	/**
	 * 切换Fragment,请调用switchFragment方法,其中包括了log记录以及一些方法调用;
	 * @param fragmentCode
	 */
	protected void onSwitchFragment(int fragmentCode) {

	}
	

	/**
	 * 切换Fragment.
	 * 函数会记录切换序列,以实现回退功能;
	 * 
	 * @param fragmentCode
	 */
	protected void switchFragment(int fragmentCode) {
		switch (fragmentCode) {
			// return to the previous fragment in the history
			case OnSwitchFragmentListener.CODE_SWITCH_BACK: {
				// Back needs at least two entries. The top entry is dropped, the one below becomes
				// the target, and that target is removed too because it is appended again below.
				// Example: [HOME, PROPERTY, MY] gives target PROPERTY and list [HOME], which
				// becomes [HOME, PROPERTY]. With one entry or none, the code stays the back code
				// and goes through the steps below unchanged.
				if (historyFragmentCodes.size() > 1) {
					historyFragmentCodes.remove(historyFragmentCodes.size() - 1);
					fragmentCode = historyFragmentCodes.get(historyFragmentCodes.size() - 1);
					historyFragmentCodes.remove(historyFragmentCodes.size() - 1);
				}
			}
			break;
		}
		LogUtil.d(TAG, "增加code:" + fragmentCode + ",historyFragmentCodes=" + historyFragmentCodes);
		// A code equal to the last entry is not appended, so repeated switches to the same screen
		// leave a single entry.
		if (historyFragmentCodes.size() > 0) {
			if (fragmentCode != historyFragmentCodes.get(historyFragmentCodes.size() - 1)) {
				historyFragmentCodes.add(fragmentCode);
			}
		} else {
			historyFragmentCodes.add(fragmentCode);
		}
		
		Fragment fragment = getFragment(fragmentCode);
		// An unknown code shows the home fragment, but the history and onSwitchFragment still
		// receive the original code.
		if (fragment == null) {
			LogUtil.d(TAG, "At method switchFragment fragmentCode=" + fragmentCode);
			fragment = getFragment(OnSwitchFragmentListener.CODE_SWITCH_HOME);
		}
		switchFragment(fragment);
		// Subclasses react here once the swap has been posted, which can be before it is applied.
		onSwitchFragment(fragmentCode);
	}
}
