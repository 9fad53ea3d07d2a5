/*
 * Gathers a user's profile, wallet, group, recommend totals, value scores and order counts into
 * one object, with each section in its own nested type.
 */
package com.talravik.timevessel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserDetailInfo implements Serializable {
    public UserInfo user_info;
    public WalletInfo wallet;
    public Group group;
    public Recommend recommend;
    public String kf_chat_no;
    public ArrayList<valueList> value_list;
    public orderNum order;

    /**
     * Every nested type here is a non-static inner class, so new needs an enclosing UserDetailInfo
     * and each instance keeps a reference to it.
     */
    public class valueList {
        public String value_score;
        public String name;
        /**
         * value_score, cur_value and max_value are strings, so comparing them as numbers needs
         * parsing first.
         */
        public String cur_value;
        public String max_value;
    }

    public class UserInfo {
        public String nickname;
        /**
         * is_real_name, no_read_message_num and equity_exchange are ints that read 0 when unset.
         */
        public int is_real_name;
        public String header_image;
        public String areas_expertise;
        public List<UserImprint> imprint;
        public List<TitleInfo> title;
        public String mobile;
        public String recommend_user_sjc_no;
        public int no_read_message_num;
        public int equity_exchange;
    }

    public class WalletInfo {
        /**
         * Wallet amounts are kept as strings, so sums or comparisons need parsing.
         */
        public String usable_amount;
        public String total_income;
        public String coming_amount;
    }

    public class Group {
        public String group_name;
        public String group_num;
    }

    public class Recommend {
        public String total_success_num;
        public String recommends_goods_total;
    }

    public class orderNum{
        public int paid_order_number;
        public int total_order_number;
    }
}
