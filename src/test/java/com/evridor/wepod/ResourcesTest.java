package com.evridor.wepod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import app.fetch.AppBillingResourceIds;
import com.evridor.wepod.databinding.DialogCustomAlertBinding;
import com.evridor.wepod.databinding.FragmentEmptyComposeBinding;
import com.evridor.wepod.system.customview.CustomSettingItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void decompiledTableIdsAndRNameTheSameResources() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(2131889038, R.string.please_wait);
        assertEquals(R.string.please_wait, AppBillingResourceIds.StringRes.please_wait);
        assertEquals("please wait", context.getString(AppBillingResourceIds.StringRes.please_wait));
        assertEquals(2131230910, R.drawable.bill_gas);
        assertNotNull(context.getDrawable(AppBillingResourceIds.Drawable.bill_gas));
    }

    @Test
    public void settingsRowInflatesItsLayoutAndTakesItsTitleAttribute() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title, "Wallet").build();
        CustomSettingItem item = new CustomSettingItem(RuntimeEnvironment.getApplication(), attrs);
        assertEquals("Wallet", ((TextView) item.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void dataBindingInflatesThroughTheAppsMapperAndViewBindingNamesAMissingView() {
        Context context = RuntimeEnvironment.getApplication();
        FragmentEmptyComposeBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_empty_compose, null, false);
        assertSame(binding.getRoot().findViewById(R.id.composeView), binding.composeView);
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> DialogCustomAlertBinding.bind(new FrameLayout(context)));
        assertEquals("Missing required view with ID: com.evridor.wepod:id/clearSearch", missing.getMessage());
    }
}
