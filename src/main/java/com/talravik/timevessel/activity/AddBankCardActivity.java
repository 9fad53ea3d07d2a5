/*
 * Screen for adding a bank card: the card number is reformatted as it is typed, the bank is chosen
 * from a popup list loaded through the presenter, and a verification code is requested for the
 * phone number with a 60-second resend lockout. The presenter reports back through the view
 * callbacks: bankNameSucces builds and shows the bank popup, SendCodeSucces starts the countdown,
 * and addCardSucces broadcasts on EventBus and closes the screen. The popup also holds the chosen
 * bank, so submitting needs the popup to exist and to have a selection.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;

import com.ly.ui_libs.PopupWindow.BankListPopWindow;
import com.ly.ui_libs.entity.BankCardInfo;
import com.ly.ui_libs.entity.BankInfo;
import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.StringUtils;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityAddBankCardBinding;
import com.talravik.timevessel.mvp.contract.BankCardContract;
import com.talravik.timevessel.mvp.presenter.MyBankCardPersenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddBankCardActivity extends baseActivity<BankCardContract.IBankCardPersenter> implements BankCardContract.IMyBankCardView {

    private ActivityAddBankCardBinding binding;
    private CountDownTimer downTimer;
    private BankListPopWindow popWindow;
    /**
     * Formatted text from the last afterTextChanged pass; onTextChanged compares lengths against
     * it to tell growth from shrinking, and while it is still empty no cursor position is tracked.
     */
    private String lastString = "";
    /**
     * Cursor position to restore after the formatted text is written back into the field.
     */
    private int deleteSelect = 0;

    public static void toAddBankCard(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, AddBankCardActivity.class));
    }


    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityAddBankCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected BankCardContract.IBankCardPersenter initPresenter() {
        return new MyBankCardPersenter();
    }

    @Override
    public void succes(List<BankCardInfo> infos) {

    }

    @Override
    public void deleteCardSucces() {

    }

    @Override
    public void bankNameSucces(List<BankInfo> infos) {
        // The popup is created only here, on the first list result; later taps on the bank field
        // reshow this instance instead of asking the presenter again.
        popWindow = new BankListPopWindow(this);

        // On dismiss, the selected bank's name is copied into the field; closing without a choice
        // leaves the text unchanged.
        popWindow.setOnDismissListener(() -> {
            if (popWindow.getSelect_entity() != null)
                binding.textBankName.setText(popWindow.getSelect_entity().name);
        });
        popWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        popWindow.setTitle("请选择");
        popWindow.setData(infos);
    }

    @Override
    public void addCardSucces() {
        // The posted BankCardInfo carries no card data and acts only as a signal by its type.
        EventBus.getDefault().post(new BankCardInfo());
        finish();
    }

    @Override
    public void SendCodeSucces() {
        binding.tvGetCode.setEnabled(false);
        binding.tvGetCode.setBackgroundResource(R.drawable.shape_gray_k_6);
        binding.tvGetCode.setTextColor(getResources().getColor(R.color.text_gray_666666));
        // 60000 ms in 1000 ms ticks; onTick shows whole seconds left, e.g. 59400 ms left gives 59,
        // and the button stays disabled until onFinish re-enables it.
        downTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                binding.tvGetCode.setText((l / 1000) + "秒后重发");
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setText("重新发送");
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setBackgroundResource(R.drawable.shape_blue_k_6);
                binding.tvGetCode.setTextColor(getResources().getColor(R.color.text_blue_3478f6));
            }
        };
        downTimer.start();
    }

    @Override
    public void initView() {
        TitleUtil.setTitle(this, binding.inTop, "", true, "");
        // Groups the card number with spaces and keeps the cursor in a sensible place
        binding.editCardNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Skips edits that insert from position 0, which includes the setText in
                // afterTextChanged that replaces the whole text; without this the write-back pass
                // would overwrite deleteSelect.
                if (start == 0 && count > 0) {

                    return;
                }
                String string = binding.editCardNum.getText().toString();

                if (TextUtils.isEmpty(string) || TextUtils
                        .isEmpty(lastString)) {

                    return;
                }

                String string2 = StringUtils.addSpeaceByCredit(string);

                // If the formatted text is not longer than before, the edit is treated as a
                // deletion and the cursor stays at the edit start; otherwise it jumps to the end,
                // e.g. "1234 5678" (9) plus a digit gives "1234 56789" (10), so the cursor goes to
                // 10.
                if (string2.length() <= lastString.length()) {

                    deleteSelect = start;
                } else {

                    deleteSelect = string2.length();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = binding.editCardNum.getText().toString();
                String string2 = StringUtils.addSpeaceByCredit(string);
                lastString = string2;

                // Writing back only when formatting changed something stops the re-entrant
                // afterTextChanged caused by setText from looping.
                if (!string.equals(string2)) {

                    binding.editCardNum.setText(string2);
                    // Clamped so the cursor never lies past the end of the new text.
                    binding.editCardNum
                            .setSelection(deleteSelect > string2.length() ? string2.length() : deleteSelect);
                }
            }
        });

        binding.tvGetCode.setOnClickListener(view -> {

            presenter.handlerSendCode(binding.editPhone.getText().toString());
        });
        binding.textBankName.setOnClickListener(view -> {
            // The first tap loads the bank list; later taps reopen the existing popup.
            if (popWindow == null) {
                presenter.handlerBankNameList();
            } else
                popWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        });

        binding.btnSubmit.setOnClickListener(view -> {
            // Only the bank choice is checked here; the other fields go to the presenter as typed.
            if (popWindow == null || popWindow.getSelect_entity() == null) {
                toastInfo("请选择银行");
                return;
            }
            // Spaces inserted by the formatter are removed so the presenter gets only the typed
            // characters.
            String replace = binding.editCardNum.getText().toString().replaceAll(" ", "");
            presenter.handlerAddBankCardList(binding.edtName.getText().toString(), popWindow.getSelect_entity().name,
                    replace, binding.editPhone.getText().toString(), binding.editCode.getText().toString());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views after the screen is destroyed.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }
}
