/*
 * Maps this app's layouts to their data-binding classes. getLayoutId turns a layout root tag such
 * as "layout/activity_login_0" into a layout resource id. getDataBinder turns that id and a root
 * view into a binding by calling the matching class's static bind method. convertBrIdToString
 * turns a binding variable id into its name using a fixed table. Unknown input gives null or 0
 * instead of throwing, so callers must check the result.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }
  /**
   * Each case hands the view and component to the binding class generated for that layout. Any id
   * not listed falls out of the switch.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
                case com.belvito.R.layout.activity_add_reg_code:
                    return com.belvito.databinding.ActivityAddRegCodeBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_authority:
                    return com.belvito.databinding.ActivityAuthorityBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_common:
                    return com.belvito.databinding.ActivityCommonBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_crop_image:
                    return com.belvito.databinding.ActivityCropImageBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_feedback:
                    return com.belvito.databinding.ActivityFeedbackBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_forget_psd:
                    return com.belvito.databinding.ActivityForgetPsdBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_login:
                    return com.belvito.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_main:
                    return com.belvito.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_pass_list:
                    return com.belvito.databinding.ActivityPassListBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_register:
                    return com.belvito.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_remote:
                    return com.belvito.databinding.ActivityRemoteBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_upload_image:
                    return com.belvito.databinding.ActivityUploadImageBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_visitor:
                    return com.belvito.databinding.ActivityVisitorBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.activity_visitor_generate:
                    return com.belvito.databinding.ActivityVisitorGenerateBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.frag_new_home:
                    return com.belvito.databinding.FragNewHomeBinding.bind(view, bindingComponent);
                case com.belvito.R.layout.home_frag:
                    return com.belvito.databinding.HomeFragBinding.bind(view, bindingComponent);
    }
    // Reached for any layout id without a case, so a caller passing an unrelated id gets null
    // rather than an exception.
    return null;
  }
  /**
   * Returns null for every input, so none of these layouts is bound from several root views
   * through this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * The hash narrows the tag to at most one candidate, and equals then confirms it, because
   * different strings can share a hash. For example, "layout/activity_login_0" enters the
   * -237232145 block, equals matches, and R.layout.activity_login is returned. A different tag
   * with the same hash breaks out instead.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      // 0 means "no layout", because Android resource ids are never 0. Callers can test the result
      // the same way for null, unknown and colliding tags.
      return 0;
    }
    final int code = tag.hashCode();
    switch(code) {
      case -823461358: {
        if(tag.equals("layout/activity_add_reg_code_0")) {
          return com.belvito.R.layout.activity_add_reg_code;
        }
        // A hash match whose text differs ends here and reaches the final return 0, the same as a
        // tag with no matching hash.
        break;
      }
      case 839259849: {
        if(tag.equals("layout/activity_authority_0")) {
          return com.belvito.R.layout.activity_authority;
        }
        break;
      }
      case -1389138329: {
        if(tag.equals("layout/activity_common_0")) {
          return com.belvito.R.layout.activity_common;
        }
        break;
      }
      case -407181912: {
        if(tag.equals("layout/activity_crop_image_0")) {
          return com.belvito.R.layout.activity_crop_image;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return com.belvito.R.layout.activity_feedback;
        }
        break;
      }
      case -2068399253: {
        if(tag.equals("layout/activity_forget_psd_0")) {
          return com.belvito.R.layout.activity_forget_psd;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.belvito.R.layout.activity_login;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.belvito.R.layout.activity_main;
        }
        break;
      }
      case 1601628498: {
        if(tag.equals("layout/activity_pass_list_0")) {
          return com.belvito.R.layout.activity_pass_list;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return com.belvito.R.layout.activity_register;
        }
        break;
      }
      case -1299901950: {
        if(tag.equals("layout/activity_remote_0")) {
          return com.belvito.R.layout.activity_remote;
        }
        break;
      }
      case 1129832793: {
        if(tag.equals("layout/activity_upload_image_0")) {
          return com.belvito.R.layout.activity_upload_image;
        }
        break;
      }
      case -1042233740: {
        if(tag.equals("layout/activity_visitor_0")) {
          return com.belvito.R.layout.activity_visitor;
        }
        break;
      }
      case 492346914: {
        if(tag.equals("layout/activity_visitor_generate_0")) {
          return com.belvito.R.layout.activity_visitor_generate;
        }
        break;
      }
      case 818551767: {
        if(tag.equals("layout/frag_new_home_0")) {
          return com.belvito.R.layout.frag_new_home;
        }
        break;
      }
      case -1526467298: {
        if(tag.equals("layout/home_frag_0")) {
          return com.belvito.R.layout.home_frag;
        }
        break;
      }
    }
    return 0;
  }
  /**
   * The id is used directly as an index into sKeys after a bounds check. With seven entries, id 2
   * returns "isDebug", while -1 or 7 returns null instead of throwing.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  private static class InnerBrLookup {
    /**
     * Each name's position is the id that convertBrIdToString accepts, so inserting or reordering
     * entries changes which name an id returns. Index 0 is "_all".
     */
    static String[] sKeys = new String[]{
            "_all"
            ,"SPUtil"
            ,"isDebug"
            ,"owner"
            ,"ownerDvice"
            ,"ownerViewModel"
            ,"ownersViewmodel"};
  }
}
