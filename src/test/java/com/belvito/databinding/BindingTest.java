/*
 * Inflates the app's data-bound layouts against a themed context, with one OwnerViewmodel set as
 * each binding's ownersViewmodel. The tests check both directions: text typed into views reaches
 * the view model's observable fields, and fields set on the view model change the views. Button
 * clicks are checked through the status code the view model posts afterwards.
 */
package com.belvito.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvito.R;
import com.belvito.viewmodel.OwnerViewmodel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The bound layouts, their binding classes and what the bindings carry between views and view model. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private LayoutInflater inflater;
    private OwnerViewmodel vm;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The application context has no activity theme; wrapping it in AppTheme lets the layouts'
        // theme attributes resolve during inflation.
        inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        vm = new OwnerViewmodel(app);
    }

    private <T extends ViewDataBinding> T bind(int layout) {
        T binding = DataBindingUtil.inflate(inflater, layout, null, false);
        binding.setVariable(com.belvito.BR.ownersViewmodel, vm);
        // Applies the variable at once rather than on the next frame, so the assertions that
        // follow see the bound values.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void everyBoundLayoutMapsEveryViewField() throws Exception {
        int[] layouts = {R.layout.activity_add_reg_code, R.layout.activity_authority, R.layout.activity_common,
                R.layout.activity_crop_image, R.layout.activity_feedback, R.layout.activity_forget_psd,
                R.layout.activity_login, R.layout.activity_main, R.layout.activity_pass_list,
                R.layout.activity_privacy_policy, R.layout.activity_register, R.layout.activity_remote,
                R.layout.activity_upload_image, R.layout.activity_visitor, R.layout.activity_visitor_generate,
                R.layout.frag_new_home, R.layout.home_frag};
        for (int layout : layouts) {
            ViewDataBinding binding = bind(layout);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            assertNotNull(name, binding);
            // The binding object is the generated Impl subclass, while the view fields live on its
            // generated superclass. Each public View field there must be non-null, and a failure
            // names it as "layout.field".
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void loginFieldsReachTheViewModel() {
        ActivityLoginBinding binding = bind(R.layout.activity_login);
        // Two-way binding copies the typed text into vm.phone and vm.psd as soon as it is set,
        // with no looper step in between.
        binding.etLoginPhone.setText("13800000001");
        binding.etLoginPsd.setText("123456");
        assertEquals("13800000001", vm.phone.get());
        assertEquals("123456", vm.psd.get());
    }

    @Test
    public void visitorFormFillsTheViewModelAndItsButtonMakesThePass() {
        ActivityVisitorGenerateBinding binding = bind(R.layout.activity_visitor_generate);
        binding.etVisitorName.setText("李四");
        binding.etVisitorPhone.setText("13600000004");
        binding.etVisitorEffectTimes.setText("3");
        binding.rbVisitorGenderFemale.setChecked(true);
        binding.tvExpairationDate.setText("2030-01-02");

        assertEquals("李四", vm.visitorName.get());
        assertEquals("13600000004", vm.visitorPhone.get());
        assertEquals("3", vm.visitorEffectNum.get());
        assertTrue(vm.isFeMale.get());
        assertEquals("2030-01-02", vm.visitorExpirationDate.get());

        binding.btVisitorGenerate.performClick();
        assertEquals(2006, (int) vm.getStatu().getValue()); // createPassPort ran: no device chosen
    }

    @Test
    public void addRegcodeButtonChecksTheTypedCode() {
        ActivityAddRegCodeBinding binding = bind(R.layout.activity_add_reg_code);
        binding.etAddRegcode.setText("ACT00");
        binding.btAddRegcode.performClick();
        assertEquals(2017, (int) vm.getStatu().getValue());
    }

    @Test
    public void remoteEmptyViewFollowsTheViewModel() {
        ActivityRemoteBinding binding = bind(R.layout.activity_remote);
        // The empty view is taken as the root's second child, so reordering the root's children in
        // the layout breaks this lookup.
        View emptyView = ((android.view.ViewGroup) binding.getRoot()).getChildAt(1);
        assertEquals(View.VISIBLE, emptyView.getVisibility());

        vm.isRemoteEmpty.set(false);
        // A changed observable field is rebound through the main looper; idling runs that
        // rebinding before the visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, emptyView.getVisibility());

        vm.isRemoteEmpty.set(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, emptyView.getVisibility());
    }
}
