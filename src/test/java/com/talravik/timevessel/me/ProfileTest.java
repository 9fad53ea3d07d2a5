/*
 * Drives the profile screen, the real-name authentication screen and the recommender binding
 * through Robolectric. Each test signs in its own phone number and opens the profile from the Me
 * tab. It acts through taps and typed text, then polls with waitFor until the server's answer
 * reaches the UI, and checks both the screen and the JSON the server holds. pickAndCrop feeds the
 * photo picker's result into the crop screen and hands the crop's result back, so the screen's own
 * upload runs. get fetches a URL's bytes so an uploaded image can be compared with the local file.
 */
package com.talravik.timevessel.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.baselibs.model.User;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.AuthenticationActivity;
import com.talravik.timevessel.activity.BindRecommenderActivity;
import com.talravik.timevessel.activity.CropActivity;
import com.talravik.timevessel.activity.UserInfoActivity;
import com.talravik.timevessel.model.UserImprint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/** Edit the profile, real-name authentication, bind a recommender. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MeTestBase {

    /** The profile screen, opened by the user card of the Me tab (UserInfoActivity.toUserInfo). */
    private static UserInfoActivity openProfile() {
        return profileScreen().get();
    }

    /**
     * Camera and storage permissions are granted on the application before the screen opens, ahead
     * of the picker taps the tests make. The controller is returned, not the activity, so a test
     * can step the lifecycle itself, as the leave-early test does.
     */
    private static ActivityController<UserInfoActivity> profileScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return open(meTab(), R.id.layout_user, UserInfoActivity.class);
    }

    /**
     * Reads the whole response body. It fetches the sample photo and the file the server serves at
     * an uploaded URL.
     */
    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The user picks a photo in the picker the screen opened, and confirms the crop; answers the cropped file. */
    private static File pickAndCrop(UserInfoActivity profile, int pickCode, int cropCode) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(profile);
        // The picker is the next activity started for result. Receiving RESULT_OK with the file's
        // Uri plays the user's choice.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        File photo = new File(profile.getCacheDir(), "photo" + pickCode + ".png");
        // The photo's file name and its server path both carry the pick request code, so the
        // avatar and imprint picks write separate files in the cache dir.
        Files.write(photo.toPath(), get(SERVER + "/img/photo-" + pickCode + ".png?w=400&h=300"));
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The screen must start the cropper with the expected request code, e.g. 10005 after the
        // avatar pick 10002. The assertion fails if the pick result started anything else.
        assertEquals(cropCode, crop.requestCode);
        // Robolectric only records activities started by another one, so CropActivity is built
        // from the crop intent. Tapping complete sets its result, which is then handed back to the
        // profile under that same intent.
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        tap(cropper.findViewById(R.id.text_complete));
        ShadowActivity cropped = Shadows.shadowOf(cropper);
        assertEquals(Activity.RESULT_OK, cropped.getResultCode());
        shadow.receiveResult(crop.intent, cropped.getResultCode(), cropped.getResultIntent());
        // The cropped file is the path in the crop intent's output extra, so the caller can
        // compare its bytes with what was uploaded.
        return new File(((Uri) crop.intent.getParcelableExtra("output")).getPath());
    }

    @Test
    public void avatarAndImprintGoThroughPickerCropAndOssNicknameChanges() throws Exception {
        User.UserInfo me = signIn("13911000002");
        UserInfoActivity profile = openProfile();

        tap(profile.findViewById(R.id.img_head));
        File avatar = pickAndCrop(profile, 10002, 10005);
        String prefix = SERVER + "/timevessel/user/header/";
        // Polls until the stored user's header image has the server's header prefix. That URL must
        // then serve exactly the cropped bytes, and the users record must hold the same path
        // without the server part.
        waitFor(() -> UserManeger.getUserinfo().header_image.startsWith(prefix));
        String url = UserManeger.getUserinfo().header_image;
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), get(url));
        assertTrue(held("users").contains("\"header_image\":\"" + url.substring(SERVER.length()) + "\""));

        RecyclerView imprints = profile.findViewById(R.id.rec_img);
        // Tapping row 0 starts the imprint pick with request codes 10003 and 10006. After the
        // upload the list holds 2 items.
        tap(row(imprints, 0));
        File imprint = pickAndCrop(profile, 10003, 10006);
        waitFor(() -> imprints.getAdapter().getItemCount() == 2);
        // heldImprint returns the path from the user's server record, so SERVER is prefixed to
        // form the URL.
        String imprintUrl = SERVER + heldImprint(me);
        assertTrue(imprintUrl.startsWith(SERVER + "/timevessel/user/imprint/"));
        assertArrayEquals(Files.readAllBytes(imprint.toPath()), get(imprintUrl));

        tap(profile.findViewById(R.id.tv_ninkname));
        // The nickname is typed with spaces around it. Both the screen and the server record must
        // show it trimmed.
        type(ShadowDialog.getLatestDialog().findViewById(com.ly.ui_libs.R.id.dialog_edt), "  山间小舟 ");
        confirm();
        waitFor(() -> text(profile.findViewById(R.id.tv_ninkname)).equals("山间小舟"));
        assertTrue(held("users").contains("\"nickname\":\"山间小舟\""));
    }

    @Test
    public void leavingTheScreenWhileTheAvatarUploadStartsIsSafe() throws Exception {
        signIn("13911000009");
        ActivityController<UserInfoActivity> profile = profileScreen();
        tap(profile.get().findViewById(R.id.img_head));
        pickAndCrop(profile.get(), 10002, 10005);
        // The test asserts nothing of its own. It passes if answersShown, called once the screen
        // is destroyed, completes without throwing.
        profile.pause().stop().destroy(); // the user leaves before the upload's first answer arrives
        answersShown();
    }

    private static String heldImprint(User.UserInfo me) {
        String users = held("users");
        // Finds the user's record by its quoted sjc_no pair in the raw JSON text, then the first
        // image key after it. The offset 9 is the length of the quoted image key with its colon
        // and opening quote. For …"image":"/a.png" it returns /a.png. This relies on the image key
        // following sjc_no within the same record.
        int at = users.indexOf("\"image\":\"", users.indexOf("\"sjc_no\":\"" + me.sjc_no + "\""));
        return users.substring(at + 9, users.indexOf('"', at + 9));
    }

    @Test
    public void realNameAuthenticationWithTheSmsCode() throws Exception {
        signIn("13911000003");
        UserInfoActivity profile = openProfile();
        assertEquals("未认证", text(profile.findViewById(R.id.tv_authentication)));
        tap(profile.findViewById(R.id.tv_authentication));
        // next returns the activity the profile started, so authentication runs from the profile
        // as the user would reach it.
        AuthenticationActivity auth = next(profile, AuthenticationActivity.class);

        type(auth.findViewById(R.id.edtPhoneNumber), "13911000003");
        tap(auth.findViewById(R.id.sendCode));
        waitForToast("验证码已发送");
        // The code is read back from the server by phone number after the sent toast, so it is the
        // one just issued.
        type(auth.findViewById(R.id.edtVerificationCode), smsCode("13911000003"));
        type(auth.findViewById(R.id.edtName), "沈清舟");
        type(auth.findViewById(R.id.edtIpNumber), "11010519491231002X");
        tap(auth.findViewById(R.id.btn_submit));

        // Submission finishes the screen. The stored real-name flag is then 1, and the profile
        // shows 已认证 with the entry disabled.
        waitFor(auth::isFinishing);
        assertEquals(1, UserManeger.getIsRealName());
        waitFor(() -> text(profile.findViewById(R.id.tv_authentication)).equals("已认证"));
        assertFalse(profile.findViewById(R.id.tv_authentication).isEnabled());
        assertTrue(held("users").contains("\"id_card_real_name\":\"沈清舟\""));
    }

    @Test
    public void bindRecommenderByTheirId() throws Exception {
        signIn("13911000004");
        UserInfoActivity profile = openProfile();
        tap(profile.findViewById(R.id.tv_recommender));
        BindRecommenderActivity bind = next(profile, BindRecommenderActivity.class);
        type(bind.findViewById(R.id.edtId), "TV100001");
        tap(bind.findViewById(R.id.btn_sub));

        waitFor(bind::isFinishing);
        // After the bind screen finishes, the recommender id is stored both in UserManeger and in
        // the server's user record.
        assertEquals("TV100001", UserManeger.getRecommendUser());
        waitFor(() -> text(profile.findViewById(R.id.tv_recommender)).equals("TV100001"));
        assertTrue(held("users").contains("\"recommend_user_sjc_no\":\"TV100001\""));
    }

    @Test
    public void emptyOrWrongEntriesAreRefused() throws Exception {
        signIn("13911000006");
        UserInfoActivity profile = openProfile();
        tap(profile.findViewById(R.id.img_head)); // the picker answers OK with nothing picked: no crop opens
        ShadowActivity shadow = Shadows.shadowOf(profile);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent());
        assertTrue(picker.filterEquals(shadow.peekNextStartedActivity())); // still the last screen started
        tap(profile.findViewById(R.id.tv_ninkname));
        // A nickname of only spaces counts as empty and gets the 请输入昵称 toast.
        type(ShadowDialog.getLatestDialog().findViewById(com.ly.ui_libs.R.id.dialog_edt), "   ");
        confirm();
        waitForToast("请输入昵称");

        // The bind and authentication screens are started directly from intents rather than
        // through the profile's taps.
        BindRecommenderActivity bind = start(BindRecommenderActivity.class, new Intent(profile, BindRecommenderActivity.class));
        tap(bind.findViewById(R.id.btn_sub));
        waitForToast("请输入引荐人id");
        // An id the server has no user for is refused with its not-found message.
        type(bind.findViewById(R.id.edtId), "TV999999");
        tap(bind.findViewById(R.id.btn_sub));
        waitForToast("引荐人不存在，请核对ID");

        AuthenticationActivity auth = start(AuthenticationActivity.class, new Intent(profile, AuthenticationActivity.class));
        assertEquals("13911000006", text(auth.findViewById(R.id.edtPhoneNumber))); // the account's own, as the Me tab stored it
        tap(auth.findViewById(R.id.btn_submit));
        waitForToast("请输入验证码");
        // 000000 was never issued for this number, so the server refuses it. The screen stays open
        // and the real-name flag stays 0.
        type(auth.findViewById(R.id.edtVerificationCode), "000000");
        type(auth.findViewById(R.id.edtName), "沈清舟");
        type(auth.findViewById(R.id.edtIpNumber), "11010519491231002X");
        tap(auth.findViewById(R.id.btn_submit));
        waitForToast("验证码错误或已失效");
        assertFalse(auth.isFinishing());
        assertEquals(0, UserManeger.getIsRealName());
    }
}
