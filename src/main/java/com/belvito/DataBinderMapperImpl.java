/*
 * Connects the app's layout resource ids to the binding classes that the data binding framework
 * builds for them. getDataBinder turns a resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding class. getLayoutId goes the other
 * way, from a tag string to a resource id, and convertBrIdToString turns the variable ids declared
 * in BR back into their names. collectDependencies adds the base adapters library's mapper
 * alongside this one. All lookup tables are filled in static initializers and this class only
 * reads them afterwards.
 */
package com.belvito;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvito.databinding.ActivityAddRegCodeBindingImpl;
import com.belvito.databinding.ActivityAuthorityBindingImpl;
import com.belvito.databinding.ActivityCommonBindingImpl;
import com.belvito.databinding.ActivityCropImageBindingImpl;
import com.belvito.databinding.ActivityFeedbackBindingImpl;
import com.belvito.databinding.ActivityForgetPsdBindingImpl;
import com.belvito.databinding.ActivityLoginBindingImpl;
import com.belvito.databinding.ActivityMainBindingImpl;
import com.belvito.databinding.ActivityPassListBindingImpl;
import com.belvito.databinding.ActivityPrivacyPolicyBindingImpl;
import com.belvito.databinding.ActivityRegisterBindingImpl;
import com.belvito.databinding.ActivityRemoteBindingImpl;
import com.belvito.databinding.ActivityUploadImageBindingImpl;
import com.belvito.databinding.ActivityVisitorBindingImpl;
import com.belvito.databinding.ActivityVisitorGenerateBindingImpl;
import com.belvito.databinding.FragNewHomeBindingImpl;
import com.belvito.databinding.HomeFragBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for "layout not handled here". New layouts need a new unique positive constant, a table
   * entry and a switch case.
   */
  private static final int LAYOUT_ACTIVITYADDREGCODE = 1;

  private static final int LAYOUT_ACTIVITYAUTHORITY = 2;

  private static final int LAYOUT_ACTIVITYCOMMON = 3;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFORGETPSD = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPASSLIST = 9;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 10;

  private static final int LAYOUT_ACTIVITYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYREMOTE = 12;

  private static final int LAYOUT_ACTIVITYUPLOADIMAGE = 13;

  private static final int LAYOUT_ACTIVITYVISITOR = 14;

  private static final int LAYOUT_ACTIVITYVISITORGENERATE = 15;

  private static final int LAYOUT_FRAGNEWHOME = 16;

  private static final int LAYOUT_HOMEFRAG = 17;

  /**
   * Keys are R.layout resource ids and values are the local ids above, one entry for each of the
   * 17 layouts. The local ids are what the switch in getDataBinder dispatches on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Every pair here must match a case in getDataBinder. A layout listed here without a case
    // falls through the switch and returns null, and a case with no entry is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_reg_code, LAYOUT_ACTIVITYADDREGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authority, LAYOUT_ACTIVITYAUTHORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_psd, LAYOUT_ACTIVITYFORGETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_list, LAYOUT_ACTIVITYPASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote, LAYOUT_ACTIVITYREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_image, LAYOUT_ACTIVITYUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor, LAYOUT_ACTIVITYVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_generate, LAYOUT_ACTIVITYVISITORGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_new_home, LAYOUT_FRAGNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_frag, LAYOUT_HOMEFRAG);
  }

  /**
   * Binds a single-root layout. It returns null when layoutId is not in the table. For a known
   * layout it either returns a new binding or throws, so a known layout never yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0 here, which fails the > 0 test and leads straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes only after the layout is known to be handled here. A missing tag on a
      // known layout throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.activity_login gives local id 7, which selects the
      // activity_login case. The tag "layout/activity_login_0" creates ActivityLoginBindingImpl,
      // and any other tag throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDREGCODE: {
          if("layout/activity_add_reg_code_0".equals(tag)) {
            return new ActivityAddRegCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_reg_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORITY: {
          if("layout/activity_authority_0".equals(tag)) {
            return new ActivityAuthorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authority is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMON: {
          if("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPSD: {
          if("layout/activity_forget_psd_0".equals(tag)) {
            return new ActivityForgetPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSLIST: {
          if("layout/activity_pass_list_0".equals(tag)) {
            return new ActivityPassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTE: {
          if("layout/activity_remote_0".equals(tag)) {
            return new ActivityRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADIMAGE: {
          if("layout/activity_upload_image_0".equals(tag)) {
            return new ActivityUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITOR: {
          if("layout/activity_visitor_0".equals(tag)) {
            return new ActivityVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORGENERATE: {
          if("layout/activity_visitor_generate_0".equals(tag)) {
            return new ActivityVisitorGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_generate is invalid. Received: " + tag);
        }
        // The two fragment layouts follow the same pattern as the activity layouts. The tag string
        // must match exactly, including the "layout/" prefix and the "_0" suffix.
        case  LAYOUT_FRAGNEWHOME: {
          if("layout/frag_new_home_0".equals(tag)) {
            return new FragNewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_new_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAG: {
          if("layout/home_frag_0".equals(tag)) {
            return new HomeFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_frag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every value in that table has a
    // case that returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null. For a known layout only the tag check
   * runs, and then null is returned, because no layout here has a case in this method. In every
   * path the result is null unless the tag check throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its resource id, with 0 as the "not found" value. A null tag
   * and an unknown tag both return 0. For example, "layout/home_frag_0" returns
   * R.layout.home_frag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an unknown tag. The null test below prevents a
    // NullPointerException when the Integer is unboxed to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable name by its BR id. For example, 3 returns "owner". An id with no entry,
   * such as 7, returns null from SparseArray.get and is passed on as null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding the base adapters mapper, so bindings
   * from that library are handled by it rather than by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for the BR ids. Each key and name here must stay in step with the constants in
   * BR, or convertBrIdToString reports the wrong name. The table is built when the nested class is
   * first used, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Insertion order does not matter, because SparseArray keeps its keys sorted. The 1 before 0
      // has no effect on lookups.
      sKeys.put(1, "SPUtil");
      sKeys.put(0, "_all");
      sKeys.put(2, "isDebug");
      sKeys.put(3, "owner");
      sKeys.put(4, "ownerDvice");
      sKeys.put(5, "ownerViewModel");
      sKeys.put(6, "ownersViewmodel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key is the same string that the matching
   * switch case compares against, so a tag that resolves here also passes the check there. Like
   * InnerBrLookup, it is built on first use, by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_add_reg_code_0", R.layout.activity_add_reg_code);
      sKeys.put("layout/activity_authority_0", R.layout.activity_authority);
      sKeys.put("layout/activity_common_0", R.layout.activity_common);
      sKeys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_psd_0", R.layout.activity_forget_psd);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pass_list_0", R.layout.activity_pass_list);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_remote_0", R.layout.activity_remote);
      sKeys.put("layout/activity_upload_image_0", R.layout.activity_upload_image);
      sKeys.put("layout/activity_visitor_0", R.layout.activity_visitor);
      sKeys.put("layout/activity_visitor_generate_0", R.layout.activity_visitor_generate);
      sKeys.put("layout/frag_new_home_0", R.layout.frag_new_home);
      sKeys.put("layout/home_frag_0", R.layout.home_frag);
    }
  }
}
