/*
 * Holds a flat set of settings as plain String fields, each reached through a matching getter and
 * setter. An instance is built in one of three ways: empty through the no-argument constructor and
 * then filled with setters, or in one step through either long positional constructor, the second
 * of which also takes a key. No method reads, combines or checks fields. Every getter returns
 * exactly what was last stored and every setter overwrites it unchanged, so parsing, defaulting
 * and validation all fall to callers. Each instance keeps its own fields, and no static state is
 * shared.
 */
package com.welvato.number.malik.naam.rto.vahan.vehicleinfo.vahanregistrationdetails;

/**
 * Mutable and without synchronization or volatile fields, so an instance shared between threads
 * needs outside coordination if setters may run while other threads read.
 */
public class MyStaticData {

    /**
     * Every field is a String, including ones whose names read like flags, counts or delays. A
     * caller that wants a boolean or a number must parse the text and decide what null, empty or
     * malformed text means.
     */
    private String appVersion;
    private String appVersionMessage;
    private String captchaPopup;
    private String customeRating;
    private String disableCancelOnRating;
    private String firstSearhAd;
    private String loadingAd;
    /**
     * Unlike the private fields, these two are public and start as the empty string instead of
     * null. An instance built by the no-argument constructor therefore yields "" for them until
     * something assigns a value. The positional constructors and the setters can still store null
     * here.
     */
    public String fancyprevnext="";
    public String fancygenerationenable="";
    private String enableWebview;
    private String interstitialInSearch;
    private String interstitialInSearchEveryTime;
    private String interstitialOnGoHome;
    private String interstitialOnLaunch;
    private String interstitialOnRTOCodes;
    /**
     * Declared before newEnableWebview and newWebViewUrl, but both constructors take it after
     * noData. Field declaration order is no guide to argument order.
     */
    private String noOfSuccessResults;


    /**
     * Separate fields from enableWebview above. Nothing in this class links the two switches or
     * chooses between them.
     */
    private String newEnableWebview;
    private String newWebViewUrl;


    private String noData;
    /**
     * The numbered app fields are declared, and taken by both constructors, in the order 10, 11,
     * 12, 13 and then 1 to 9, with each Link before its icon. A caller passing positional
     * arguments must follow that order. Swapping any two String arguments still compiles and
     * silently stores values under the wrong names.
     */
    private String ourApp10Link;
    private String ourApp10icon;
    private String ourApp11Link;
    private String ourApp11icon;
    private String ourApp12Link;
    private String ourApp12icon;
    private String ourApp13Link;
    private String ourApp13icon;
    private String ourApp1Link;
    private String ourApp1icon;
    private String ourApp2Link;
    private String ourApp2icon;
    private String ourApp3Link;
    private String ourApp3icon;
    private String ourApp4Link;
    private String ourApp4icon;
    private String ourApp5Link;
    private String ourApp5icon;
    private String ourApp6Link;
    private String ourApp6icon;
    private String ourApp7Link;
    private String ourApp7icon;
    private String ourApp8Link;
    private String ourApp8icon;
    private String ourApp9Link;
    private String ourApp9icon;
    private String ourServer;
    private String parivahanURL;
    private String rateAppAlertDelay;
    private String salt0;
    /**
     * Seven separate fields rather than an array or list. Adding an eighth means a new field, a
     * new parameter in both positional constructors and a new getter and setter pair.
     */
    private String search1;
    private String search2;
    private String search3;
    private String search4;
    private String search5;
    private String search6;
    private String search7;
    private String sendSMS;
    private String serverTimeOurDuration;
    private String siteDownMessage;
    private String siteURL;
    private String sms1;
    private String sms2;
    private String smsPopupmessage;
    private String smsaddress;
    private String smsvahanaddress;
    private String usedCaptcha;
    private String vahanMobile;
    private String vahanText;
    private String vehicleNotFoundMessage;

    private String showratingicon;
    private String showaddressandcontactno;

    private String servererror;


    /**
     * These three are passed to both positional constructors just before appInstalledAD, at the
     * end of each argument list.
     */
    private String ourInterstitialFlag;
    private String ourInterstitialAppIcon;
    private String ourInterstitialAppLink;
    private String appInstalledAD;

    /**
     * Filled only by the second positional constructor and by setKey. The first positional
     * constructor and the no-argument constructor leave it null, so code that relies on it must
     * handle null.
     */
    private String key;

    /**
     * Leaves every private field null and the two public ones at "". This is the starting point
     * for building an instance field by field through setters.
     */
    public MyStaticData() {
    }

    /**
     * Copies each argument into the field of the same name with no checks, so a null argument is
     * stored as null. All parameters are String and purely positional, in an order that differs
     * from field declaration in places (noOfSuccessResults after noData, ourApp10 to 13 before
     * ourApp1). A misplaced argument therefore compiles without complaint. key is not among the
     * parameters and stays null.
     */
    public MyStaticData(String appVersion, String appVersionMessage, String captchaPopup, String customeRating, String disableCancelOnRating, String firstSearhAd, String loadingAd, String fancyprevnext, String fancygenerationenable, String enableWebview, String interstitialInSearch, String interstitialInSearchEveryTime, String interstitialOnGoHome, String interstitialOnLaunch, String interstitialOnRTOCodes, String newEnableWebview, String newWebViewUrl, String noData, String noOfSuccessResults, String ourApp10Link, String ourApp10icon, String ourApp11Link, String ourApp11icon, String ourApp12Link, String ourApp12icon, String ourApp13Link, String ourApp13icon, String ourApp1Link, String ourApp1icon, String ourApp2Link, String ourApp2icon, String ourApp3Link, String ourApp3icon, String ourApp4Link, String ourApp4icon, String ourApp5Link, String ourApp5icon, String ourApp6Link, String ourApp6icon, String ourApp7Link, String ourApp7icon, String ourApp8Link, String ourApp8icon, String ourApp9Link, String ourApp9icon, String ourServer, String parivahanURL, String rateAppAlertDelay, String salt0, String search1, String search2, String search3, String search4, String search5, String search6, String search7, String sendSMS, String serverTimeOurDuration, String siteDownMessage, String siteURL, String sms1, String sms2, String smsPopupmessage, String smsaddress, String smsvahanaddress, String usedCaptcha, String vahanMobile, String vahanText, String vehicleNotFoundMessage, String ourInterstitialFlag, String ourInterstitialAppIcon, String ourInterstitialAppLink,String appInstalledAD) {
        this.appVersion = appVersion;
        this.appVersionMessage = appVersionMessage;
        this.captchaPopup = captchaPopup;
        this.customeRating = customeRating;
        this.disableCancelOnRating = disableCancelOnRating;
        this.firstSearhAd = firstSearhAd;
        this.loadingAd = loadingAd;
        // Replaces the field initializer's empty string. Passing null here therefore leaves these
        // public fields null, not "".
        this.fancyprevnext = fancyprevnext;
        this.fancygenerationenable = fancygenerationenable;
        this.enableWebview = enableWebview;
        this.interstitialInSearch = interstitialInSearch;
        this.interstitialInSearchEveryTime = interstitialInSearchEveryTime;
        this.interstitialOnGoHome = interstitialOnGoHome;
        this.interstitialOnLaunch = interstitialOnLaunch;
        this.interstitialOnRTOCodes = interstitialOnRTOCodes;
        this.newEnableWebview = newEnableWebview;
        this.newWebViewUrl = newWebViewUrl;
        this.noData = noData;
        this.noOfSuccessResults = noOfSuccessResults;
        this.ourApp10Link = ourApp10Link;
        this.ourApp10icon = ourApp10icon;
        this.ourApp11Link = ourApp11Link;
        this.ourApp11icon = ourApp11icon;
        this.ourApp12Link = ourApp12Link;
        this.ourApp12icon = ourApp12icon;
        this.ourApp13Link = ourApp13Link;
        this.ourApp13icon = ourApp13icon;
        this.ourApp1Link = ourApp1Link;
        this.ourApp1icon = ourApp1icon;
        this.ourApp2Link = ourApp2Link;
        this.ourApp2icon = ourApp2icon;
        this.ourApp3Link = ourApp3Link;
        this.ourApp3icon = ourApp3icon;
        this.ourApp4Link = ourApp4Link;
        this.ourApp4icon = ourApp4icon;
        this.ourApp5Link = ourApp5Link;
        this.ourApp5icon = ourApp5icon;
        this.ourApp6Link = ourApp6Link;
        this.ourApp6icon = ourApp6icon;
        this.ourApp7Link = ourApp7Link;
        this.ourApp7icon = ourApp7icon;
        this.ourApp8Link = ourApp8Link;
        this.ourApp8icon = ourApp8icon;
        this.ourApp9Link = ourApp9Link;
        this.ourApp9icon = ourApp9icon;
        this.ourServer = ourServer;
        this.parivahanURL = parivahanURL;
        this.rateAppAlertDelay = rateAppAlertDelay;
        this.salt0 = salt0;
        this.search1 = search1;
        this.search2 = search2;
        this.search3 = search3;
        this.search4 = search4;
        this.search5 = search5;
        this.search6 = search6;
        this.search7 = search7;
        this.sendSMS = sendSMS;
        this.serverTimeOurDuration = serverTimeOurDuration;
        this.siteDownMessage = siteDownMessage;
        this.siteURL = siteURL;
        this.sms1 = sms1;
        this.sms2 = sms2;
        this.smsPopupmessage = smsPopupmessage;
        this.smsaddress = smsaddress;
        this.smsvahanaddress = smsvahanaddress;
        this.usedCaptcha = usedCaptcha;
        this.vahanMobile = vahanMobile;
        this.vahanText = vahanText;
        this.vehicleNotFoundMessage = vehicleNotFoundMessage;
        this.showratingicon = showratingicon;
        this.showaddressandcontactno = showaddressandcontactno;
        this.servererror = servererror;
        this.ourInterstitialFlag = ourInterstitialFlag;
        this.ourInterstitialAppIcon = ourInterstitialAppIcon;
        this.ourInterstitialAppLink = ourInterstitialAppLink;
        this.appInstalledAD = appInstalledAD;
    }

    /**
     * Makes the same assignments as the other positional constructor, with key added as the first
     * argument. When a field is added, both parameter lists must gain it in the same place. If
     * either is left behind, that constructor silently leaves the new field at its default.
     */
    public MyStaticData(String key, String appVersion, String appVersionMessage, String captchaPopup, String customeRating, String disableCancelOnRating, String firstSearhAd, String loadingAd, String fancyprevnext, String fancygenerationenable, String enableWebview, String interstitialInSearch, String interstitialInSearchEveryTime, String interstitialOnGoHome, String interstitialOnLaunch, String interstitialOnRTOCodes, String newEnableWebview, String newWebViewUrl, String noData, String noOfSuccessResults, String ourApp10Link, String ourApp10icon, String ourApp11Link, String ourApp11icon, String ourApp12Link, String ourApp12icon, String ourApp13Link, String ourApp13icon, String ourApp1Link, String ourApp1icon, String ourApp2Link, String ourApp2icon, String ourApp3Link, String ourApp3icon, String ourApp4Link, String ourApp4icon, String ourApp5Link, String ourApp5icon, String ourApp6Link, String ourApp6icon, String ourApp7Link, String ourApp7icon, String ourApp8Link, String ourApp8icon, String ourApp9Link, String ourApp9icon, String ourServer, String parivahanURL, String rateAppAlertDelay, String salt0, String search1, String search2, String search3, String search4, String search5, String search6, String search7, String sendSMS, String serverTimeOurDuration, String siteDownMessage, String siteURL, String sms1, String sms2, String smsPopupmessage, String smsaddress, String smsvahanaddress, String usedCaptcha, String vahanMobile, String vahanText, String vehicleNotFoundMessage, String ourInterstitialFlag, String ourInterstitialAppIcon, String ourInterstitialAppLink,String appInstalledAD) {
        // Because key is the first argument, every other argument sits one position later than in
        // the first positional constructor. Moving a call from one constructor to the other needs
        // the key inserted at the front, not the end.
        this.key = key;
        this.appVersion = appVersion;
        this.appVersionMessage = appVersionMessage;
        this.captchaPopup = captchaPopup;
        this.customeRating = customeRating;
        this.disableCancelOnRating = disableCancelOnRating;
        this.firstSearhAd = firstSearhAd;
        this.loadingAd = loadingAd;
        this.fancyprevnext = fancyprevnext;
        this.fancygenerationenable = fancygenerationenable;
        this.enableWebview = enableWebview;
        this.interstitialInSearch = interstitialInSearch;
        this.interstitialInSearchEveryTime = interstitialInSearchEveryTime;
        this.interstitialOnGoHome = interstitialOnGoHome;
        this.interstitialOnLaunch = interstitialOnLaunch;
        this.interstitialOnRTOCodes = interstitialOnRTOCodes;
        this.newEnableWebview = newEnableWebview;
        this.newWebViewUrl = newWebViewUrl;
        this.noData = noData;
        this.noOfSuccessResults = noOfSuccessResults;
        this.ourApp10Link = ourApp10Link;
        this.ourApp10icon = ourApp10icon;
        this.ourApp11Link = ourApp11Link;
        this.ourApp11icon = ourApp11icon;
        this.ourApp12Link = ourApp12Link;
        this.ourApp12icon = ourApp12icon;
        this.ourApp13Link = ourApp13Link;
        this.ourApp13icon = ourApp13icon;
        this.ourApp1Link = ourApp1Link;
        this.ourApp1icon = ourApp1icon;
        this.ourApp2Link = ourApp2Link;
        this.ourApp2icon = ourApp2icon;
        this.ourApp3Link = ourApp3Link;
        this.ourApp3icon = ourApp3icon;
        this.ourApp4Link = ourApp4Link;
        this.ourApp4icon = ourApp4icon;
        this.ourApp5Link = ourApp5Link;
        this.ourApp5icon = ourApp5icon;
        this.ourApp6Link = ourApp6Link;
        this.ourApp6icon = ourApp6icon;
        this.ourApp7Link = ourApp7Link;
        this.ourApp7icon = ourApp7icon;
        this.ourApp8Link = ourApp8Link;
        this.ourApp8icon = ourApp8icon;
        this.ourApp9Link = ourApp9Link;
        this.ourApp9icon = ourApp9icon;
        this.ourServer = ourServer;
        this.parivahanURL = parivahanURL;
        this.rateAppAlertDelay = rateAppAlertDelay;
        this.salt0 = salt0;
        this.search1 = search1;
        this.search2 = search2;
        this.search3 = search3;
        this.search4 = search4;
        this.search5 = search5;
        this.search6 = search6;
        this.search7 = search7;
        this.sendSMS = sendSMS;
        this.serverTimeOurDuration = serverTimeOurDuration;
        this.siteDownMessage = siteDownMessage;
        this.siteURL = siteURL;
        this.sms1 = sms1;
        this.sms2 = sms2;
        this.smsPopupmessage = smsPopupmessage;
        this.smsaddress = smsaddress;
        this.smsvahanaddress = smsvahanaddress;
        this.usedCaptcha = usedCaptcha;
        this.vahanMobile = vahanMobile;
        this.vahanText = vahanText;
        this.vehicleNotFoundMessage = vehicleNotFoundMessage;
        this.showratingicon = showratingicon;
        this.showaddressandcontactno = showaddressandcontactno;
        this.servererror = servererror;
        this.ourInterstitialFlag = ourInterstitialFlag;
        this.ourInterstitialAppIcon = ourInterstitialAppIcon;
        this.ourInterstitialAppLink = ourInterstitialAppLink;
        this.appInstalledAD = appInstalledAD;
    }

    /**
     * Returns null unless the second positional constructor or setKey supplied a value.
     */
    public String getKey() {
        return key;
    }

    /**
     * Lets an instance made by another constructor get a key afterwards. An existing key is simply
     * replaced.
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returned as stored text. If a caller compares versions with String.compareTo, "10" sorts
     * before "9" because the comparison runs character by character ('1' before '9').
     */
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersionMessage() {
        return appVersionMessage;
    }

    public void setAppVersionMessage(String appVersionMessage) {
        this.appVersionMessage = appVersionMessage;
    }

    /**
     * Null on an instance never given a value. There is no fallback here.
     */
    public String getCaptchaPopup() {
        return captchaPopup;
    }

    public void setCaptchaPopup(String captchaPopup) {
        this.captchaPopup = captchaPopup;
    }

    /**
     * Returned under the name as spelled in the field. Renaming it means renaming the getter, the
     * setter and both constructor parameters together.
     */
    public String getCustomeRating() {
        return customeRating;
    }

    public void setCustomeRating(String customeRating) {
        this.customeRating = customeRating;
    }

    public String getDisableCancelOnRating() {
        return disableCancelOnRating;
    }

    public void setDisableCancelOnRating(String disableCancelOnRating) {
        this.disableCancelOnRating = disableCancelOnRating;
    }

    /**
     * Name kept as spelled in the field and constructor parameters.
     */
    public String getFirstSearhAd() {
        return firstSearhAd;
    }

    public void setFirstSearhAd(String firstSearhAd) {
        this.firstSearhAd = firstSearhAd;
    }

    public String getLoadingAd() {
        return loadingAd;
    }

    public void setLoadingAd(String loadingAd) {
        this.loadingAd = loadingAd;
    }


    /**
     * Gives the same value as reading the public field directly, since both routes see the one
     * stored reference.
     */
    public String getFancyprevnext() {
        return fancyprevnext;
    }

    public void setFancyprevnext(String fancyprevnext) {
        this.fancyprevnext = fancyprevnext;
    }

    public String getFancygenerationenable() {
        return fancygenerationenable;
    }

    /**
     * Accepts null, which replaces the empty-string default the field starts with.
     */
    public void setFancygenerationenable(String fancygenerationenable) {
        this.fancygenerationenable = fancygenerationenable;
    }

    public String getEnableWebview() {
        return enableWebview;
    }

    public void setEnableWebview(String enableWebview) {
        this.enableWebview = enableWebview;
    }

    /**
     * The interstitial settings are independent fields. Nothing in this class decides how
     * interstitialInSearch and interstitialInSearchEveryTime interact.
     */
    public String getInterstitialInSearch() {
        return interstitialInSearch;
    }

    public void setInterstitialInSearch(String interstitialInSearch) {
        this.interstitialInSearch = interstitialInSearch;
    }

    public String getInterstitialInSearchEveryTime() {
        return interstitialInSearchEveryTime;
    }

    public void setInterstitialInSearchEveryTime(String interstitialInSearchEveryTime) {
        this.interstitialInSearchEveryTime = interstitialInSearchEveryTime;
    }

    public String getInterstitialOnGoHome() {
        return interstitialOnGoHome;
    }

    public void setInterstitialOnGoHome(String interstitialOnGoHome) {
        this.interstitialOnGoHome = interstitialOnGoHome;
    }

    public String getInterstitialOnLaunch() {
        return interstitialOnLaunch;
    }

    public void setInterstitialOnLaunch(String interstitialOnLaunch) {
        this.interstitialOnLaunch = interstitialOnLaunch;
    }

    /**
     * Stored and returned unchanged, like the other interstitial settings.
     */
    public String getInterstitialOnRTOCodes() {
        return interstitialOnRTOCodes;
    }

    public void setInterstitialOnRTOCodes(String interstitialOnRTOCodes) {
        this.interstitialOnRTOCodes = interstitialOnRTOCodes;
    }

    public String getNewEnableWebview() {
        return newEnableWebview;
    }

    public void setNewEnableWebview(String newEnableWebview) {
        this.newEnableWebview = newEnableWebview;
    }

    /**
     * Returned without validation. It may be null, empty or any text, so a caller loading it must
     * check it first.
     */
    public String getNewWebViewUrl() {
        return newWebViewUrl;
    }

    public void setNewWebViewUrl(String newWebViewUrl) {
        this.newWebViewUrl = newWebViewUrl;
    }

    public String getNoData() {
        return noData;
    }

    public void setNoData(String noData) {
        this.noData = noData;
    }

    /**
     * Text, not a number. For example, Integer.parseInt on "3" gives 3, but on "", on null or on
     * "3 " it throws NumberFormatException, so a caller should guard the parse.
     */
    public String getNoOfSuccessResults() {
        return noOfSuccessResults;
    }

    public void setNoOfSuccessResults(String noOfSuccessResults) {
        this.noOfSuccessResults = noOfSuccessResults;
    }

    /**
     * A link and an icon with the same number are separate fields. Updating one through its setter
     * leaves the other unchanged, so a caller replacing an entry must set both.
     */
    public String getOurApp10Link() {
        return ourApp10Link;
    }

    public void setOurApp10Link(String ourApp10Link) {
        this.ourApp10Link = ourApp10Link;
    }

    public String getOurApp10icon() {
        return ourApp10icon;
    }

    public void setOurApp10icon(String ourApp10icon) {
        this.ourApp10icon = ourApp10icon;
    }

    public String getOurApp11Link() {
        return ourApp11Link;
    }

    public void setOurApp11Link(String ourApp11Link) {
        this.ourApp11Link = ourApp11Link;
    }

    public String getOurApp11icon() {
        return ourApp11icon;
    }

    public void setOurApp11icon(String ourApp11icon) {
        this.ourApp11icon = ourApp11icon;
    }

    public String getOurApp12Link() {
        return ourApp12Link;
    }

    public void setOurApp12Link(String ourApp12Link) {
        this.ourApp12Link = ourApp12Link;
    }

    public String getOurApp12icon() {
        return ourApp12icon;
    }

    public void setOurApp12icon(String ourApp12icon) {
        this.ourApp12icon = ourApp12icon;
    }

    public String getOurApp13Link() {
        return ourApp13Link;
    }

    public void setOurApp13Link(String ourApp13Link) {
        this.ourApp13Link = ourApp13Link;
    }

    public String getOurApp13icon() {
        return ourApp13icon;
    }

    public void setOurApp13icon(String ourApp13icon) {
        this.ourApp13icon = ourApp13icon;
    }

    /**
     * Slot 1 is declared after slot 13. The number in the name, not the position, identifies the
     * slot.
     */
    public String getOurApp1Link() {
        return ourApp1Link;
    }

    public void setOurApp1Link(String ourApp1Link) {
        this.ourApp1Link = ourApp1Link;
    }

    public String getOurApp1icon() {
        return ourApp1icon;
    }

    public void setOurApp1icon(String ourApp1icon) {
        this.ourApp1icon = ourApp1icon;
    }

    public String getOurApp2Link() {
        return ourApp2Link;
    }

    public void setOurApp2Link(String ourApp2Link) {
        this.ourApp2Link = ourApp2Link;
    }

    public String getOurApp2icon() {
        return ourApp2icon;
    }

    public void setOurApp2icon(String ourApp2icon) {
        this.ourApp2icon = ourApp2icon;
    }

    public String getOurApp3Link() {
        return ourApp3Link;
    }

    public void setOurApp3Link(String ourApp3Link) {
        this.ourApp3Link = ourApp3Link;
    }

    public String getOurApp3icon() {
        return ourApp3icon;
    }

    public void setOurApp3icon(String ourApp3icon) {
        this.ourApp3icon = ourApp3icon;
    }

    public String getOurApp4Link() {
        return ourApp4Link;
    }

    public void setOurApp4Link(String ourApp4Link) {
        this.ourApp4Link = ourApp4Link;
    }

    public String getOurApp4icon() {
        return ourApp4icon;
    }

    public void setOurApp4icon(String ourApp4icon) {
        this.ourApp4icon = ourApp4icon;
    }

    public String getOurApp5Link() {
        return ourApp5Link;
    }

    public void setOurApp5Link(String ourApp5Link) {
        this.ourApp5Link = ourApp5Link;
    }

    public String getOurApp5icon() {
        return ourApp5icon;
    }

    public void setOurApp5icon(String ourApp5icon) {
        this.ourApp5icon = ourApp5icon;
    }

    public String getOurApp6Link() {
        return ourApp6Link;
    }

    public void setOurApp6Link(String ourApp6Link) {
        this.ourApp6Link = ourApp6Link;
    }

    public String getOurApp6icon() {
        return ourApp6icon;
    }

    public void setOurApp6icon(String ourApp6icon) {
        this.ourApp6icon = ourApp6icon;
    }

    public String getOurApp7Link() {
        return ourApp7Link;
    }

    public void setOurApp7Link(String ourApp7Link) {
        this.ourApp7Link = ourApp7Link;
    }

    public String getOurApp7icon() {
        return ourApp7icon;
    }

    public void setOurApp7icon(String ourApp7icon) {
        this.ourApp7icon = ourApp7icon;
    }

    public String getOurApp8Link() {
        return ourApp8Link;
    }

    public void setOurApp8Link(String ourApp8Link) {
        this.ourApp8Link = ourApp8Link;
    }

    public String getOurApp8icon() {
        return ourApp8icon;
    }

    public void setOurApp8icon(String ourApp8icon) {
        this.ourApp8icon = ourApp8icon;
    }

    public String getOurApp9Link() {
        return ourApp9Link;
    }

    public void setOurApp9Link(String ourApp9Link) {
        this.ourApp9Link = ourApp9Link;
    }

    public String getOurApp9icon() {
        return ourApp9icon;
    }

    public void setOurApp9icon(String ourApp9icon) {
        this.ourApp9icon = ourApp9icon;
    }

    /**
     * Returned as given. Nothing here checks that it is a usable address.
     */
    public String getOurServer() {
        return ourServer;
    }

    public void setOurServer(String ourServer) {
        this.ourServer = ourServer;
    }

    /**
     * Text returned as stored, with no URL parsing or trimming.
     */
    public String getParivahanURL() {
        return parivahanURL;
    }

    public void setParivahanURL(String parivahanURL) {
        this.parivahanURL = parivahanURL;
    }

    /**
     * Text, not a number. A caller turning it into a delay must parse it and choose both a unit
     * and a fallback for null or bad text.
     */
    public String getRateAppAlertDelay() {
        return rateAppAlertDelay;
    }

    public void setRateAppAlertDelay(String rateAppAlertDelay) {
        this.rateAppAlertDelay = rateAppAlertDelay;
    }

    /**
     * Returned exactly as stored. Nothing in this class transforms or derives anything from it.
     */
    public String getSalt0() {
        return salt0;
    }

    public void setSalt0(String salt0) {
        this.salt0 = salt0;
    }

    /**
     * Each numbered search value has its own getter, so selecting one by number needs a switch or
     * similar in the caller.
     */
    public String getSearch1() {
        return search1;
    }

    public void setSearch1(String search1) {
        this.search1 = search1;
    }

    public String getSearch2() {
        return search2;
    }

    public void setSearch2(String search2) {
        this.search2 = search2;
    }

    public String getSearch3() {
        return search3;
    }

    public void setSearch3(String search3) {
        this.search3 = search3;
    }

    public String getSearch4() {
        return search4;
    }

    public void setSearch4(String search4) {
        this.search4 = search4;
    }

    public String getSearch5() {
        return search5;
    }

    public void setSearch5(String search5) {
        this.search5 = search5;
    }

    public String getSearch6() {
        return search6;
    }

    public void setSearch6(String search6) {
        this.search6 = search6;
    }

    public String getSearch7() {
        return search7;
    }

    public void setSearch7(String search7) {
        this.search7 = search7;
    }

    public String getSendSMS() {
        return sendSMS;
    }

    public void setSendSMS(String sendSMS) {
        this.sendSMS = sendSMS;
    }

    /**
     * Text, not a number. Any duration a caller needs must be parsed from it, with a fallback for
     * null.
     */
    public String getServerTimeOurDuration() {
        return serverTimeOurDuration;
    }

    public void setServerTimeOurDuration(String serverTimeOurDuration) {
        this.serverTimeOurDuration = serverTimeOurDuration;
    }

    /**
     * Message text returned unchanged, null if never set.
     */
    public String getSiteDownMessage() {
        return siteDownMessage;
    }

    public void setSiteDownMessage(String siteDownMessage) {
        this.siteDownMessage = siteDownMessage;
    }

    /**
     * Kept apart from parivahanURL and newWebViewUrl. Nothing here ties the three together.
     */
    public String getSiteURL() {
        return siteURL;
    }

    public void setSiteURL(String siteURL) {
        this.siteURL = siteURL;
    }

    /**
     * sms1 and sms2 are independent fields with their own accessors. Setting one does not affect
     * the other.
     */
    public String getSms1() {
        return sms1;
    }

    public void setSms1(String sms1) {
        this.sms1 = sms1;
    }

    public String getSms2() {
        return sms2;
    }

    public void setSms2(String sms2) {
        this.sms2 = sms2;
    }

    public String getSmsPopupmessage() {
        return smsPopupmessage;
    }

    public void setSmsPopupmessage(String smsPopupmessage) {
        this.smsPopupmessage = smsPopupmessage;
    }

    /**
     * Separate from smsvahanaddress below. Changing one leaves the other as it was.
     */
    public String getSmsaddress() {
        return smsaddress;
    }

    public void setSmsaddress(String smsaddress) {
        this.smsaddress = smsaddress;
    }

    public String getSmsvahanaddress() {
        return smsvahanaddress;
    }

    public void setSmsvahanaddress(String smsvahanaddress) {
        this.smsvahanaddress = smsvahanaddress;
    }

    /**
     * Text, not a boolean, like the other switch-like fields.
     */
    public String getUsedCaptcha() {
        return usedCaptcha;
    }

    public void setUsedCaptcha(String usedCaptcha) {
        this.usedCaptcha = usedCaptcha;
    }

    /**
     * Returned as stored, with no format check on its content.
     */
    public String getVahanMobile() {
        return vahanMobile;
    }

    public void setVahanMobile(String vahanMobile) {
        this.vahanMobile = vahanMobile;
    }

    public String getVahanText() {
        return vahanText;
    }

    public void setVahanText(String vahanText) {
        this.vahanText = vahanText;
    }

    /**
     * Message text returned unchanged, null if never set.
     */
    public String getVehicleNotFoundMessage() {
        return vehicleNotFoundMessage;
    }

    public void setVehicleNotFoundMessage(String vehicleNotFoundMessage) {
        this.vehicleNotFoundMessage = vehicleNotFoundMessage;
    }

    /**
     * Text, not a boolean. A check written as "true".equals(getShowratingicon()) gives false for
     * null, whereas getShowratingicon().equals("true") throws NullPointerException when the field
     * is null.
     */
    public String getShowratingicon() {
        return showratingicon;
    }

    public void setShowratingicon(String showratingicon) {
        this.showratingicon = showratingicon;
    }

    /**
     * Returned as stored, null if never set.
     */
    public String getServererror() {
        return servererror;
    }

    public void setServererror(String servererror) {
        this.servererror = servererror;
    }

    /**
     * Declared before servererror, while its accessors come after servererror's. Accessor order
     * follows neither declaration order nor constructor order.
     */
    public String getShowaddressandcontactno() {
        return showaddressandcontactno;
    }

    public void setShowaddressandcontactno(String showaddressandcontactno) {
        this.showaddressandcontactno = showaddressandcontactno;
    }


    /**
     * Text, not a boolean. "1", "true" or "yes" mean something only if the caller's comparison
     * treats them so.
     */
    public String getOurInterstitialFlag() {
        return ourInterstitialFlag;
    }

    public void setOurInterstitialFlag(String ourInterstitialFlag) {
        this.ourInterstitialFlag = ourInterstitialFlag;
    }

    /**
     * Icon and link for this entry are separate fields. Nothing here keeps them in step.
     */
    public String getOurInterstitialAppIcon() {
        return ourInterstitialAppIcon;
    }

    public void setOurInterstitialAppIcon(String ourInterstitialAppIcon) {
        this.ourInterstitialAppIcon = ourInterstitialAppIcon;
    }

    public String getOurInterstitialAppLink() {
        return ourInterstitialAppLink;
    }

    public void setOurInterstitialAppLink(String ourInterstitialAppLink) {
        this.ourInterstitialAppLink = ourInterstitialAppLink;
    }

    /**
     * The last parameter of both positional constructors, so it shifts into the wrong place first
     * if an argument is dropped or added before it.
     */
    public String getAppInstalledAD() {
        return appInstalledAD;
    }

    public void setAppInstalledAD(String appInstalledAD) {
        this.appInstalledAD = appInstalledAD;
    }
}
