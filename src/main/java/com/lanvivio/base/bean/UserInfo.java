/*
 * Serializable holder of one user's profile fields, with public mutable fields and no logic, so it
 * can pass between components.
 */
package com.lanvivio.base.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    public int id;
    public String user_id;
    public String rel_uid;
    public String app_key;
    public String nickname;
    public String avatar_url;
    public int gender;
    public String country;
    public String province;
    public String city;

}
