/*
 * Holds the fields of one registration request: account id, platform, token, nickname, gender,
 * cover, birthday, country, language and a version number. All fields are strings except version,
 * so dates and gender are not checked or parsed here. Each field starts null or 0 until its setter
 * is called, and nothing enforces which ones must be filled.
 */
package com.branonex.gina.bean;

public class Seventeen_RegisterMode {
    private String id;
    private String platform;
    private String token;
    private String nickname;
    private String gender;
    private String cover;
    private String birthday;
    private String country;
    private String language;
    /**
     * The only numeric field; it defaults to 0 when unset.
     */
    private int version;

    public String getBirthday() {
        return birthday;
    }

    public String getCountry() {
        return country;
    }

    public String getCover() {
        return cover;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlatform() {
        return platform;
    }

    public String getToken() {
        return token;
    }

    public int getVersion() {
        return version;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Prints every field, token included; version is wrapped in single quotes like the strings
     * even though it is an int.
     */
    @Override
    public String toString() {
        return "RegisterMode{" +
                "id='" + id + '\'' +
                ", platform='" + platform + '\'' +
                ", token='" + token + '\'' +
                ", nickname='" + nickname + '\'' +
                ", gender='" + gender + '\'' +
                ", cover='" + cover + '\'' +
                ", birthday='" + birthday + '\'' +
                ", country='" + country + '\'' +
                ", language='" + language + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
