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
		LogUtil.d(TAG, "getFragment:code=" + fragmentCode);
		BaseFragment fragment = null;
		switch (fragmentCode) {
		case 1:
			fragment = new HomeFragment();
			break;
		case 2:
			fragment = new PropertyFragment();
			break;
		case 3:
			fragment = new MyFragment();
			break;
		case 5:
			fragment = new BindpnFragment();
			break;
		case 6:
			fragment = new LoginFragment();
			break;
		case 7:
			fragment = new PnLoginFragment();
			break;
		case 11:
			fragment = new DiscountFragment();
			break;
		case 13:
			fragment = new NotificationDetailFragment();
			break;
		case 14:
			fragment = new CommodityDetailFragment();
			break;
		case 15:
			fragment = new BusinessDetailFragment();
			break;
		case 16:
			fragment = new RecommendFragment();
			break;
		case 17:
			fragment = new RecommendDetailFragment();
			break;
		case 18:
			fragment = new VisitorFragment();
			break;
		case 19:
			fragment  =new CreateVisitorFragment();
			break;
		case 20:
			fragment = new VisitorDescFragment();
			break;
		case 21:
			fragment = new AboutUsFragment();
			break;
		case 22:
			fragment = new FellBackFragment();
			break;
		default:
			break;
		}
		return fragment;
	}
	
	private void switchFragment(Fragment fragment ){
		LogUtil.d(TAG, "switchFragment");
		uiHandler.post(new SwitchFragmentTask(this, fragment));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getBaseContext();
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
			// 12: return to the previous fragment in the history
			case 12: {
				if (historyFragmentCodes.size() > 1) {
					historyFragmentCodes.remove(historyFragmentCodes.size() - 1);
					fragmentCode = historyFragmentCodes.get(historyFragmentCodes.size() - 1);
					historyFragmentCodes.remove(historyFragmentCodes.size() - 1);
				}
			}
			break;
		}
		LogUtil.d(TAG, "增加code:" + fragmentCode + ",historyFragmentCodes=" + historyFragmentCodes);
		if (historyFragmentCodes.size() > 0) {
			if (fragmentCode != historyFragmentCodes.get(historyFragmentCodes.size() - 1)) {
				historyFragmentCodes.add(fragmentCode);
			}
		} else {
			historyFragmentCodes.add(fragmentCode);
		}
		
		Fragment fragment = getFragment(fragmentCode);
		if (fragment == null) {
			LogUtil.d(TAG, "At method switchFragment fragmentCode=" + fragmentCode);
			fragment = getFragment(1);
		}
		switchFragment(fragment);
		onSwitchFragment(fragmentCode);
	}
}
