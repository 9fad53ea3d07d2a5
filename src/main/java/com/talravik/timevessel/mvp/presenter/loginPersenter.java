/*
 * Presenter for the login screen: it checks the phone number and code or password the view
 * supplies, then sends login, verification-code, phone-binding and protocol requests through
 * RequestCenter and turns each asynchronous reply into view calls. The four login methods share
 * one success path. On code 1000 the User data is stored in UserManeger, an empty UserDetail is
 * posted on the default EventBus, and the main activity is opened; any other code shows the
 * server's msg. Every network callback checks getView() for null before touching the UI, while the
 * synchronous parts expect a view to be attached when they run.
 */
package com.talravik.timevessel.mvp.presenter;

import android.util.Log;

import com.ly.lib_network.exception.OkHttpException;
import com.ly.lib_network.listener.DisposeDataListener;
import com.talravik.baselibs.model.User;
import com.talravik.baselibs.mvp.IBaseView;
import com.talravik.baselibs.mvp.basePresenter;
import com.talravik.baselibs.utils.StringUtils;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.http.RequestCenter;
import com.talravik.timevessel.model.UserDetail;
import com.talravik.timevessel.mvp.contract.loginContract;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view type is fixed to loginContract.ILoginView, so getView() gives the login-specific
 * callbacks such as SendCodesucces and protocolSucces.
 */
public class loginPersenter extends basePresenter<loginContract.ILoginView>  implements loginContract.ILoginPersenter {



    @Override
    public void attech(IBaseView iView) {
        super.attech(iView);
    }


    @Override
    public void detech() {
        super.detech();
        Log.d("==========", "detech: 解除绑定，释放内存");
    }

    /**
     * Password login. It checks the phone number first and the password second, so an invalid
     * number hides a missing password. No loading indicator is shown for this request.
     */
    @Override
    public void handleLogin(String account, String password) {
        // Login goes ahead only for a mobile number (StringUtils.isMobileNO); an empty account is
        // rejected first, so isMobileNO never sees "".
        if (account.isEmpty() || !StringUtils.isMobileNO(account)) {
            getView().toastInfo("请输入正确的手机号");
            return;
        }
        if (password.isEmpty()) {
            getView().toastInfo("请输入密码");
            return;
        }
        // The account and password go in, together with an empty code, the number 1 and an empty
        // last argument. The other login methods reuse the same call and fill other slots.
        RequestCenter.login(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // The reply arrives asynchronously. If no view is attached by then, nothing is
                // shown and no navigation happens.
                if(getView()==null){
                    return;
                }
                // The listener is handed a parsed User object, not raw JSON. Code 1000 is the only
                // value treated as success.
                User user =((User)responseObj);
                    if(user.code==1000){
                        // The user data is stored first, then the event is posted, then the main
                        // screen is opened with the current view's activity.
                        UserManeger.updateUserInfo(user.data);
                        EventBus.getDefault().post(new UserDetail());
                        // go to next page
                        MainActivity.toMainActivity(getView().getActivity());
                    }else{
                        // Any non-1000 code ends here and the server's message is shown unchanged.
                        getView().toastInfo(user.msg);
                    }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView()==null){
                    return;
                }
                // Transport or parse failures show the exception message. Unlike the code-based
                // methods, this path has no loader to dismiss.
                getView().toastInfo(reasonObj.getMessage());
            }
        }, account, password,"",1,"");
    }

    /**
     * Login with an SMS code. The code only needs to be six or more characters, so "12345" is
     * rejected and "123456" or "1234567" passes to the server.
     */
    @Override
    public void handlerLogintoCode(String account, String Code) {
        // Same phone rule as password login: continue only when isMobileNO(account) is true.
        if (account.isEmpty() || !StringUtils.isMobileNO(account)) {
            getView().toastInfo("请输入正确的手机号");
            return;
        }
        if (Code.isEmpty()||Code.length()<6) {
            getView().toastInfo("请输入正确的验证码");
            return;
        }

        // A loading indicator is shown here and must be dismissed on both callback paths.
        getView().showLoad("",true);
        RequestCenter.login(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView()==null){
                    return;
                }
                // The loader is dismissed only after the null check, so a detached view is never
                // touched.
                getView().dissLoad();
                User user =((User)responseObj);
                if(user.code==1000){
                    UserManeger.updateUserInfo(user.data);
                    EventBus.getDefault().post(new UserDetail());
                    // go to next page
                    MainActivity.toMainActivity(getView().getActivity());
                }else{
                    getView().toastInfo(user.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                Log.i("TAG", "onFailure: ");
                // On failure the message is toasted before the loader is dismissed, and both
                // happen only while a view is attached.
                if(getView()!=null){
                    getView().toastInfo(reasonObj.getMessage());
                    getView().dissLoad();
                }
            }
        }, account, "",Code,2,"");
    }



    /**
     * Login with a single openId. There is no local validation and no loader; the account,
     * password and code slots are empty and the number 3 is passed.
     */
    @Override
    public void handlerLogintoWX(String openId) {

        RequestCenter.login(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView()==null){
                    return;
                }
                User user =((User)responseObj);
                if(user.code==1000){
                    UserManeger.updateUserInfo(user.data);
                    EventBus.getDefault().post(new UserDetail());
                    // go to next page
                    MainActivity.toMainActivity(getView().getActivity());
                }else{
                    getView().toastInfo(user.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                Log.i("TAG", "onFailure: ");
                if(getView()!=null){
                    getView().toastInfo(reasonObj.getMessage());
                }
            }
        }, "", "","",3,openId);
    }

    /**
     * Same flow as handlerLogintoWX, but the number 5 is passed with the openId.
     */
    @Override
    public void handlerLogintoJpush(String openId) {
        RequestCenter.login(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView()==null){
                    return;
                }
                User user =((User)responseObj);
                if(user.code==1000){
                    UserManeger.updateUserInfo(user.data);
                    EventBus.getDefault().post(new UserDetail());
                    // go to next page
                    MainActivity.toMainActivity(getView().getActivity());
                }else{
                    getView().toastInfo(user.msg);
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                Log.i("TAG", "onFailure: ");
                if(getView()!=null){
                    getView().toastInfo(reasonObj.getMessage());
                }
            }
        }, "", "","",5,openId);
    }

    @Override
    public void StartAuthPage() {
    }


    /**
     * Requests a verification code for login. The only rule is exactly 11 characters, which is
     * looser than the isMobileNO check used by the login methods.
     */
    @Override
    public void handleSendCode(String account) {
        if (account.isEmpty() || account.length()!=11) {
            getView().toastInfo("请输入正确的手机号");
            return;
        }
        getView().showLoad("",true);
        RequestCenter.sendVerifyCode(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView()==null){
                    return;
                }
                getView().dissLoad();
                // The reply is handled as raw text. An empty body returns silently, after the
                // loader has already been dismissed.
                String mResponseObj = responseObj.toString();
                if (mResponseObj.isEmpty()) {
                    return;
                }
                try {
                    JSONObject codeobj = new JSONObject(mResponseObj);
                    // The server's msg is toasted whatever the code is. SendCodesucces fires only
                    // when code is 1000; a missing code reads as 0.
                    getView().toastInfo(codeobj.optString("msg"));
                    if(codeobj.optInt("code") == 1000){
                        getView().SendCodesucces();
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged, so the user sees no message in that case.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView()==null){
                    return;
                }
                getView().toastInfo("验证码发送失败");
                getView().dissLoad();
            }
        },account);
    }

    /**
     * Same validation and reply handling as handleSendCode, but the request goes to the
     * bind-mobile code endpoint.
     */
    @Override
    public void handleBindPhoneSendCode(String account) {
        if (account.isEmpty() || account.length()!=11) {
            getView().toastInfo("请输入正确的手机号");
            return;
        }
        getView().showLoad("",true);
        RequestCenter.sendBindMobileCode(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView()==null){
                    return;
                }
                getView().dissLoad();
                String mResponseObj = responseObj.toString();
                if (mResponseObj.isEmpty()) {
                    return;
                }
                try {
                    JSONObject codeobj = new JSONObject(mResponseObj);
                    getView().toastInfo(codeobj.optString("msg"));
                    if(codeobj.optInt("code") == 1000){
                        getView().SendCodesucces();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView()==null){
                    return;
                }
                getView().toastInfo("验证码发送失败");
                getView().dissLoad();
            }
        },account);
    }



    /**
     * Binds the phone number to the account, using the same phone and six-character code rules as
     * code login.
     */
    @Override
    public void handleBindPhone(String account, String Code) {
        if (account.isEmpty() || !StringUtils.isMobileNO(account)) {
            getView().toastInfo("请输入正确的手机号");
            return;
        }
        if (Code.isEmpty()||Code.length()<6) {
            getView().toastInfo("请输入正确的验证码");
            return;
        }

        // The account and code are sent. The reply is read as raw JSON, not as a User.
        RequestCenter.bindMobile(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView()==null){
                    return;
                }
                getView().dissLoad();
                String mResponseObj = responseObj.toString();
                if (mResponseObj.isEmpty()) {
                    return;
                }
                try {
                    JSONObject codeobj = new JSONObject(mResponseObj);
                    getView().toastInfo(codeobj.optString("msg"));
                    if(codeobj.optInt("code") == 1000){
                        // On code 1000 the view is told first, and then its activity is finished,
                        // which closes the screen.
                        getView().bindPhonesucces();
                        getView().getActivity().finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView()==null){
                    return;
                }
                getView().toastInfo("验证码发送失败");
                getView().dissLoad();
            }
        },account,Code);
    }

    /**
     * Starts Weibo authorization through the Weibo SDK. getView() is used without a null check
     * here, so this must only be called while a view is attached.
     */
    @Override
    public void weiBoLogin() {
        AuthInfo mAuthInfo = new AuthInfo(getView().getActivity(), "", "https://api.weibo.com/oauth2/default.html", "");
        IWBAPI mWBAPI = WBAPIFactory.createWBAPI(getView().getActivity());
        // The app has to be registered with the AuthInfo before authorize is called on the same
        // IWBAPI instance.
        mWBAPI.registerApp(getView().getActivity(), mAuthInfo);
        WbAuthListener mWbAuthListener = new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken oauth2AccessToken) {

            }

            @Override
            public void onError(UiError uiError) {
                // Error and cancel each show their own toast, and only while a view remains
                // attached.
                if(getView()==null){
                    return;
                }
                getView().toastInfo("微博授权出错");
            }

            @Override
            public void onCancel() {
                if(getView()==null){
                    return;
                }
                getView().toastInfo("微博取消授权");
            }
        };

        // A new IWBAPI and listener are created on every call; none is kept in a field.
        mWBAPI.authorize(getView().getActivity(), mWbAuthListener);
    }

    /**
     * Loads the protocol text and hands its intro and name to the view.
     */
    @Override
    public void handleProtocol() {
        getView().showLoad("",false);

        // The single argument 1 is passed to RequestCenter.Protocol as is.
        RequestCenter.Protocol(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                if(getView()==null){
                    return;
                }
                getView().dissLoad();
                String mResponseObj = responseObj.toString();
                if (mResponseObj.isEmpty()) {
                    return;
                }
                try {
                    JSONObject codeobj = new JSONObject(mResponseObj);
                    getView().toastInfo(codeobj.optString("msg"));
                    if(codeobj.optInt("code") == 1000){
                        // The text is read from data.info. intro is passed first and name second;
                        // a missing key makes getString throw JSONException, which is caught
                        // below.
                        getView().protocolSucces(codeobj.optJSONObject("data").optJSONObject("info").getString("intro"),codeobj.optJSONObject("data").optJSONObject("info").getString("name"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                if(getView()==null){
                    return;
                }
                getView().toastInfo("验证码发送失败");
                getView().dissLoad();
            }
        },1);
    }


}
