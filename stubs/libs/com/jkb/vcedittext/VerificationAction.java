// Stand-in for vcedittext's com.jkb.vcedittext.VerificationAction (JitPack/JCenter only; not served by any
// Maven registry): a verification-code input and the listener it reports to.
package com.jkb.vcedittext;

public interface VerificationAction {

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {
        /** The code text changed, as in TextWatcher.onTextChanged. */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** Every digit of the code has been entered. */
        void onInputCompleted(CharSequence s);
    }
}
