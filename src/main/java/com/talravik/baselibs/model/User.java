/*
 * Response model whose data payload is a UserInfo, so code, msg and data come from ResultModel.
 */
package com.talravik.baselibs.model;

public class User extends ResultModel<User.UserInfo> {

    /**
     * All fields are strings, and the class is serializable through BaseModel.
     */
    public static class UserInfo extends BaseModel {
        public String user_id;
        public String im_username;
        public String im_password;
        public String nickname;
        public String header_image;
        public String sjc_no;
        public String authority_value;
        public String token;
        public String time_vessel_value;
        public String recommended_value;
        public String im_access_token;
        public String im_uuid;
    }

}
