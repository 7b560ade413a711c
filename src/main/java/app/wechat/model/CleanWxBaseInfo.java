package app.wechat.model;

// base of the WeChat list entries
public class CleanWxBaseInfo {
}
