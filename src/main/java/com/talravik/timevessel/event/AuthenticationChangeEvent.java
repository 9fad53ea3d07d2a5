package com.talravik.timevessel.event;

/**
 * @class describe : 认证状态改变
 */
public class AuthenticationChangeEvent {
}
