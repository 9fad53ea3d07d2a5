/*
 * Fixes ResultModel's type argument to UserDetailInfo, keeping it readable at runtime through
 * getGenericSuperclass.
 */
package com.talravik.timevessel.model;

import com.ly.lib_network.model.ResultModel;

public class UserDetail extends ResultModel<UserDetailInfo> {
}
