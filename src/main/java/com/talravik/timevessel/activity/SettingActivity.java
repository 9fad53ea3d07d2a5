/*
 * Shows the settings screen with a white status bar, the app version and a row of entries, and
 * routes each entry's click through one shared handler. The handler opens the address, agreement,
 * cancellation or seller-join screens, logs the user out, or saves the default-switch state to
 * shared preferences. That saved state is read back each time the screen is built, so the switch
 * reflects the last stored value.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.talravik.baselibs.model.User;
import com.talravik.baselibs.utils.ClickUtils;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.ActivitySettingBinding;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding has to be inflated and set as the content view before InitView, because
        // every view reference there comes from this binding.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
        InitView();
    }

    private void InitView() {
        binding.inTitle.textTitle.setText("设置");
        binding.inTitle.imgBack.setOnClickListener(v -> finish());
        binding.textVersion.setText(AppUtils.getAppVersionName());
        binding.addressManager.setOnClickListener(this);
        binding.checkVersion.setOnClickListener(this);
        binding.shopSettled.setOnClickListener(this);
        binding.aboutMe.setOnClickListener(this);
        binding.agreementPrivacy.setOnClickListener(this);
        binding.agreementUser.setOnClickListener(this);
        binding.cancellationAccount.setOnClickListener(this);
        binding.switchAccount.setOnClickListener(this);
        binding.btnLoginOut.setOnClickListener(this);
        binding.switchDefault.setOnClickListener(this);
        // Restores the switch from the "switchDefault" preference written in onClick. Setting the
        // checked state from code does not fire the click listener registered above, so this line
        // does not write the value back.
        binding.switchDefault.setChecked(SPUtils.getInstance().getBoolean("switchDefault"));
    }

    @Override
    public void onClick(View v) {
        // Taps repeated quickly on the same view id are dropped, so one tap cannot open a screen
        // twice or log out twice.
        if(ClickUtils.isFastDoubleClick(v.getId())){
            return;
        }
        // Ids with no case here still have this listener, and clicking them does nothing beyond
        // the double-click check.
        switch (v.getId()){
            case R.id.address_manager:
                AddressManagerActivity.toAddressManager(this,0);
                break;
            case R.id.agreement_privacy:
                AgreementActivity.Companion.toAgreementActivity(this,2);
                break;
            case R.id.agreement_user:
                AgreementActivity.Companion.toAgreementActivity(this,1);
                break;
            // Logout order: clear the stored user, post an empty User on the default EventBus for
            // any subscribers, open login, then finish this screen.
            case R.id.btn_login_out:
                UserManeger.logOut();
                EventBus.getDefault().post(new User());
                LoginActivity.toLogin(this);
                finish();
                break;
            case R.id.cancellation_account:
                startActivity(new Intent(this,CancellationActivity.class));
                break;
            case R.id.shop_settled:
                SellerJoin3ActivityActivity.toSellerJoin(this);
                break;
            case R.id.switch_default:
                // By the time the click listener runs, the switch has already toggled, so
                // isChecked gives the new state, and that is what gets persisted.
                boolean ischeck = binding.switchDefault.isChecked();
                SPUtils.getInstance().put("switchDefault",ischeck);
                break;
        }
    }


    /**
     * Launcher other screens use; the activity needs no extras.
     */
    public static void toSettingActivity(Activity activity){
        activity.startActivity(new Intent(activity,SettingActivity.class));
    }
}
