/*
 * Holds a shared table of static values for the rest of the program. The boolean switches and int
 * codes are literals. Every String field is filled by its own StringDecoder.decode call while the
 * class initializes. The boolean and int finals are compile-time constants that javac copies into
 * each class that reads them. The String fields are computed at run time, so the first read of any
 * of them runs the whole static initializer once, top to bottom. Most fields are final, but
 * CLEAN_WHITE_LIST, TIME_TO_CHECK_GARBAGE and a scattered set of String fields are public and
 * reassignable, so they act as state shared by every caller in the process.
 */
package com.solroto.clean.tool.wechat.bean;

import strings.StringDecoder;

/**
 * Declares only static members and no constructor, so Java supplies a public no-argument one;
 * nothing here needs an instance. Static initialization assigns the fields in the order they
 * appear, once per class loader. If any decode call throws, the first access fails with
 * ExceptionInInitializerError and every later access fails with NoClassDefFoundError, so the class
 * stays unusable for the rest of the run.
 */
public class Constants {

    // 控制日志输出模式
    public static final boolean IS_LOG_CONTROLER = false;

    // 是否是正式版本（上线版）
    public static final boolean IS_FORMAL = true;
    /**
     * The three boolean fields (two above and this one) are static final with literal values, so
     * javac inlines true or false at every read and leaves out code guarded by a false switch.
     * Changing one here has no effect on another class until that class is recompiled too. Reading
     * only such constant fields does not trigger initialization of Constants at all.
     */
    public static final boolean PRIVATE_LOG_CONTROLER = false;

    /**
     * Unlike the literal constants above, this and every other String field here is set by a
     * method call, so it is not a compile-time constant. Readers fetch it from Constants at run
     * time, that read forces class initialization, and the field cannot be used as a case label in
     * a switch over strings. Its value is whatever decode returned during initialization and never
     * changes afterwards, because the field is final.
     */
    public static final String USER_AGREEMENT = StringDecoder.decode("");

    /**
     * decode runs once per field, so two fields hold equal text only if the two calls produced
     * equal text. The shown code does not establish whether two results are the same object, so
     * compare these fields with equals rather than ==.
     */
    public static final String FIVE_MINUTES_PAST = StringDecoder.decode("");
    public static final String S_30_MINUTES_PAST = StringDecoder.decode("");
    /**
     * LAST_CLEAN lacks final, so any class can assign it at any time, and the new value replaces
     * the decoded one for every reader in the process. Without volatile or locking, a write made
     * on one thread has no guaranteed visibility on another thread.
     */
    public static String LAST_CLEAN = StringDecoder.decode("");
    /**
     * CLEAN_WHITE_LIST is a six-element array, two elements decoded on this line and four on the
     * next, in that order. The field is not final and Java arrays are always writable, so callers
     * can swap single elements or assign a whole new array. Either change is seen by all readers,
     * and the length stays 6 unless the array itself is replaced.
     */
    public static String CLEAN_WHITE_LIST[] = {StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    /**
     * Starts at 60. Because it is not final, it is an ordinary mutable static rather than an
     * inlined constant: each read sees the current value, and an assignment anywhere changes it
     * for all code that reads it afterwards.
     */
    public static int TIME_TO_CHECK_GARBAGE = 60;

    /**
     * Final and non-final String fields are interleaved through the class. The modifier on each
     * declaration, not its position or group, decides whether a field can be reassigned later.
     */
    public static final String CLEAN_QQ_AND_WX_ISADD = StringDecoder.decode("");

    public static final String EXIT_APP = StringDecoder.decode("");
    public static final String ISHOME = StringDecoder.decode("");
    public static final String ISHOMETIME = StringDecoder.decode("");
    public static final String ISPRESSHOMEKEY = StringDecoder.decode("");

    public static final String FLOATSERVICE_SHOWDIALOGTIME = StringDecoder.decode("");
    public static final String FLOATSERVICE_URL = StringDecoder.decode("");

    /**
     * The three message codes are 13, 14 and 17. They are distinct, so a switch over them has no
     * clashing case labels. As static final int literals they are inlined into readers and are
     * valid case labels, and a new code added to this set must avoid these values.
     */
    public static final int MESSAGE_FLOARSERVICE_UPDATE_UNGUARDNUM = 13;
    public static final int MESSAGE_FLOATSERVICE_FLOAT_STATUS = 14;
    public static final int MESSAGE_FLOATSERVICE_CHANGE_ADPIC = 17;

    public static final String FLOATSERVICE_FLOATVIEW_ISRIGHT = StringDecoder.decode("");
    public static final String FLOATSERVICE_FLOATVIEW_Y = StringDecoder.decode("");

    public static final String IS_TIME_TO_SHOW_DIALOG = StringDecoder.decode("");
    public static final String IS_TIME_TO_CHECKUPDATE = StringDecoder.decode("");

    /**
     * These three String fields, like all the others, are evaluated strictly in source order
     * within the static initializer. Each one is assigned before the next decode call starts.
     */
    public static final String UPDATE_URL = StringDecoder.decode("");
    public static final String STATE_CLEANIF_HOST = StringDecoder.decode("");
    public static final String ACTIVE_URL = StringDecoder.decode("");

    public static final String CLEAN_IS_GET_GIFT = StringDecoder.decode("");

    public static final String CLEAN_LAST_SEND_TOO_MUCH_GARBAGE = StringDecoder.decode("");
    public static final String CLEAN_LAST_SEND_TOO_MUCH_WX_GARBAGE = StringDecoder.decode("");
    public static final String CLEAN_LAST_SEND_TOO_MUCH_MEMORY = StringDecoder.decode("");
    public static final String CLEAN_LAST_SEND_NOTIFY_NOTIFY_CLEAN_FUNCTION = StringDecoder.decode("");

    /**
     * From AD_CACHE through CLEAN_SPLASH_AD_SWITCH, every field lacks final, so all ten of them
     * are reassignable shared state. The run ends at CLEAN_SETUP_CLOSE_BUBBLE, which is final
     * again.
     */
    public static String AD_CACHE = StringDecoder.decode("");//广告实体的缓存

    public static String DELETE_REFRESH = StringDecoder.decode("");
    public static String EXIT_TIME = StringDecoder.decode("");

    public static String CLEAN_MY_ACCOUNT_GAMEKEY = StringDecoder.decode("");//我的帐户游戏账号key
    public static String CLEAN_WEBVIEW_NEWS_SWITCH = StringDecoder.decode("");
    public static String CLEAN_FINISHDONE_NEWS_SWITCH = StringDecoder.decode("");
    public static String CLEAN_HOT_NEWS_ICON_SWITCH_ONE = StringDecoder.decode("");
    public static String CLEAN_HOT_NEWS_DESKTOP_ICON_SWITCH = StringDecoder.decode("");
    public static String CLEAN_WX_CLEAN_ICON_SWITCH_ONE = StringDecoder.decode("");
    public static String CLEAN_SPLASH_AD_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_SETUP_CLOSE_BUBBLE = StringDecoder.decode("");

    /**
     * The fields from here through BACK_TO_NO_SCAN are all non-final, so code elsewhere may have
     * changed them from their decoded values by the time they are read. PUSH_GET_ACTION_DAY after
     * them is final.
     */
    public static String CACHE_SCANGARBAGE_LIST = StringDecoder.decode("");

    public static String SPLASH_GET_SWITCH_LIMIT_TIME = StringDecoder.decode("");
    public static String SPLASH_GET_SWITCH_LIMIT_TIME_CURRENT = StringDecoder.decode("");

    public static String TO_MAIN_MSG = StringDecoder.decode("");
    public static String TO_MAIN_ME = StringDecoder.decode("");

    public static String MOVE_AD = StringDecoder.decode("");

    public static String BACK_TO_NO_SCAN = StringDecoder.decode("");

    public static final String PUSH_GET_ACTION_DAY = StringDecoder.decode("");

    public static final String CLEAN_OPEN_SCREEN_AD_SWITCH = StringDecoder.decode("");

    /**
     * FROM_SPLASH and CLEAN_ACCOUNT_REDDOT_LIMIT_TIME lack final, as do CLEAN_UPDATE_DB_TIME,
     * CLEAN_FINISH_AMOUNT and CLEAN_XFK_SWITCH further down. The finals between them cannot be
     * reassigned.
     */
    public static String FROM_SPLASH = StringDecoder.decode("");

    public static String CLEAN_ACCOUNT_REDDOT_LIMIT_TIME = StringDecoder.decode("");

    public static final String TOUTIAO_APPID_FROM_NET = StringDecoder.decode("");
    public static final String GDT_APPID_FROM_NET = StringDecoder.decode("");
    public static final String URL_FROM_NETWORK = StringDecoder.decode("");

    public static String CLEAN_UPDATE_DB_TIME = StringDecoder.decode("");

    public static String CLEAN_FINISH_AMOUNT = StringDecoder.decode("");

    public static String CLEAN_XFK_SWITCH = StringDecoder.decode("");

    public static final String AD_STATISTICS_URL = StringDecoder.decode("");

    public static final String NEW_PUSH = StringDecoder.decode("");
    public static final String ACTIVE_THIRD_APP_URL = StringDecoder.decode("");
    public static final String BAIDU_APPID_FROM_NET = StringDecoder.decode("");
    public static final String BAIDU_SHOW_CLEANUP_APPS_PLACE = StringDecoder.decode("");
    public static final String BAIDU_SHOW_CLEANUP_INFORMATION_PLACE = StringDecoder.decode("");

    public static final String CLEAN_USER_UNCHECKED_MEMORY = StringDecoder.decode("");
    public static final String CLEAN_USER_UNCHECKED_NOTIFY = StringDecoder.decode("");

    public static final String CLEAN_OPEN_SHOW_VIDEO_MSG_BACK_ANIM = StringDecoder.decode("");

    public static final String PLACE_ID_CLEAN_FINISH = StringDecoder.decode("");

    public static final String PLACE_ID_XIHAYIKE = StringDecoder.decode("");

    /**
     * Holds 200, the same number as the HTTP success status code. Being a literal static final
     * int, it is inlined wherever it is compared.
     */
    public static final int STATAS_OK = 200;
    /**
     * Three distinct network-state codes: 0, 1 and 2. A value outside this range matches none of
     * them, so code that switches on these constants needs a default branch to handle it.
     */
    public static final int CLEAN_NO_NET = 0;
    public static final int CLEAN_NET_WIFI = 1;
    public static final int CLEAN_NET_LIULIANG = 2;

    public static final String GET_SELF_USERINFO = StringDecoder.decode("");
    public static final String USERINFO_SYNCHRONIZE = StringDecoder.decode("");
    public static final String SELF_USERINFO_BEAN = StringDecoder.decode("");

    /**
     * These message result codes reuse 0, 1 and 2, the same values as the network-state codes
     * above. CLEAN_TYPE_ITEM_PIC, CLEAN_TYPE_HEAD and CLEAN_TYPE_ITEM_LIST further down take the
     * same values too. An int alone therefore cannot show which of these sets it came from, so
     * each set must be matched only where its own meaning applies.
     */
    public static final int MESSAGE_SUCCSUCE = 0;
    public static final int MESSAGE_FAILE = 1;
    public static final int MESSAGE_NODATA = 2;

    /**
     * THREADPOOL_SIZE is the literal 3 and is inlined at compile time. Changing it only takes
     * effect in classes recompiled after the change.
     */
    public static final int THREADPOOL_SIZE = 3;

    public static final String CLEAN_LAST_CLEANING_GARBAGE = StringDecoder.decode("");
    public static final String CLEAN_LAST_CLICK_CLEAN_GARBAGE = StringDecoder.decode("");
    public static final String TIME_TO_GET_PUSH_MESSAGE = StringDecoder.decode("");

    public static final String CLEAN_CLICK_SCAN_GARBAGE_TIME = StringDecoder.decode("");
    public static final String CLEAN_ONLINE_VIDEO_FIRST_KEY = StringDecoder.decode("");
    public static final String CLEAN_MESSAGE_RED_BUTTON_GONE = StringDecoder.decode("");
    public static final String CLEAN_THIRD_RED_BUTTON_GONE = StringDecoder.decode("");
    public static final String CLEAN_THIRD_RED_BUTTON = StringDecoder.decode("");
    public static final String CLEAN_FOURTH_RED_BUTTON_GONE = StringDecoder.decode("");

    public static final String NOTIFICATION_FLAG = StringDecoder.decode("");

    public static final String NOTIFY_DOWNLOAD_CACHE = StringDecoder.decode("");
    public static final String NOTIFY_DOWNSUCCESS = StringDecoder.decode("");


    public static final String CHANGE_SELFUSER_MSG = StringDecoder.decode("");
    public static final String WX_USERINFO_BEAN = StringDecoder.decode("");
    public static final String WX_TOKEN_BEAN = StringDecoder.decode("");
    public static final String CLEAN_MARKETACTIVITY_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_MARKETACTIVITY_ONCE = StringDecoder.decode("");

    public static final String REPORT_BASE_URL = StringDecoder.decode("");
    public static final String REPORT_FINISH_PAGE_URL = StringDecoder.decode("");
    public static final String REPORT_SCAN_PIC_INFO = StringDecoder.decode("");
    public static final String REPORT_SDCARD_ALL_PATH = StringDecoder.decode("");

    public static final String CLEAN_LAST_SEND_TOO_MUCH_WX_GARBAGE_NEW_USER = StringDecoder.decode("");

    public static final String CLEAN_LAST_SEND_NOTIFY_PRESSION_NOTIFY = StringDecoder.decode("");

    public static final String CLEAN_SEND_UPDATE_TO_NOTIFY = StringDecoder.decode("");

    public static final String PREFS_CONNETTING_PUSHDATA_LONG = StringDecoder.decode("");
    public static final String NOTIFY_PUSHDATA_LAST_ID = StringDecoder.decode("");
    public static final String GET_PUSH_DATA_SWITCH = StringDecoder.decode("");
    /**
     * An int literal, 38184, in the middle of String fields. Unlike its neighbours it needs no
     * initialization and is copied into every reader as a constant, so a comparison elsewhere must
     * use this exact value.
     */
    public static final int NOTIFY_PUSHDATA_CLICK_TO_BOUTIQUE = 38184;
    public static final String STATISTICS_URL_LIST = StringDecoder.decode("");

    public static final String CLEAN_CLOSE_ACTIVE_KEY = StringDecoder.decode("");
    public static final String CLEAN_HAD_FLOAT_PERMISSION = StringDecoder.decode("");

    //QQ
    public static final String QQ_PAGE_FIRST_CLICK_CLEAN_BTN = StringDecoder.decode("");

    //微信
    public static final String WX_PAGE_FIRST_CLICK_CLEAN_BTN = StringDecoder.decode("");

    public static final String CLEAN_FLOAT_HIDE_TIME_AFTER_CLICK = StringDecoder.decode("");

    public static final String CLEAN_UNINSTALL_DIALOG_TIME = StringDecoder.decode("");

    public static final String CLEAN_UPDATE = StringDecoder.decode("");

    public static final String CLEAN_BROWSER_IS_MAIN_RUNNING = StringDecoder.decode("");
    public static final String CLEAN_BROWSER_NEED_WX_LOGIN = StringDecoder.decode("");

    public static final String BROWSER_RESARCH_URL = StringDecoder.decode("");

    public static final String CLEAN_UNINSTALL_AD_TIME = StringDecoder.decode("");

    public static final String UPGRADE_LIST_JSON = StringDecoder.decode("");

    public static final String CLEAN_MAIN_FUN = StringDecoder.decode("");


    /**
     * Final and decoded once at class initialization, so every read in the process returns the
     * same reference for the lifetime of the class loader.
     */
    public static final String APP_TOKEN = StringDecoder.decode("");

    public static final String CLEAN_SHOW_NATIVE_DOWN_VIDEO = StringDecoder.decode("");

    public static final String MEMORY_IS_CLEANED = StringDecoder.decode("");

    public static final String WX_2_SELF = StringDecoder.decode("");
    public static final String CLEAN_MAIN_AD_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_SPECIAL_SUB_NEWS_URL = StringDecoder.decode("");
    public static final String CLEAN_SEND_WX_SHORTCUST_SWITCH = StringDecoder.decode("");

    public static final String CLEAN_EXIT_WXCLEAN_SEND_SHORTCUST_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_8_SEND_WXCLEAN_SHORTCUST_TIME = StringDecoder.decode("");
    public static final String CLEAN_8_SEND_WXCLEAN_SHORTCUST_SUCCESS = StringDecoder.decode("");
    public static final String CLEAN_8BELOW_WXCLEAN_QUIT_POP_SHORTCUT = StringDecoder.decode("");
    /**
     * These two fields use lowercase names but are declared exactly like the uppercase ones:
     * public static final, decoded once in source order.
     */
    public static final String clean_wx_deep_clean_show_yellow_waring = StringDecoder.decode("");
    public static final String clean_wx_deep_clean_show_red_point = StringDecoder.decode("");

    public static final String CLEAN_REQUEST_LOCATION_PERMISSION_TIME = StringDecoder.decode("");

    public static final String CLEAN_CLEANED_IN_HALF_MINUTES = StringDecoder.decode("");
    public static final String CLEAN_8_SEND_SHORTCUST_TIME = StringDecoder.decode("");
    public static final String CLEAN_8_SEND_SHORTCUST_WHO = StringDecoder.decode("");
    public static final String CLEAN_SEND_DESK2DESK_SWITCH = StringDecoder.decode("");

    public static final String CLEAN_FLOAT_DESKTOP = StringDecoder.decode("");
    public static final String CLEAN_FLOAT_CLICK_TIME = StringDecoder.decode("");
    public static final String CLEAN_FLOAT_CLICK_MEMORY_SIZE_DISK = StringDecoder.decode("");

    public static final String CLEAN_FIRST_SCAN_CLEAN_BUTTOM = StringDecoder.decode("");
    public static final String CLEAN_FIRST_CLICK_CLEAN_BUTTOM = StringDecoder.decode("");
    public static final String CLEAN_FIRST_CLICK_SPEED_BUTTOM = StringDecoder.decode("");
    public static final String CLEAN_FIRST_CLICK_WX_BUTTOM = StringDecoder.decode("");

    public static final String CLEAN_APP_MANAGER_GUIDE_SHOW = StringDecoder.decode("");

    public static final String ACTION_WINDOW_SERVICE_TO_VIEW_ANIM_SELF_FINISH = StringDecoder.decode("");
    public static final String ACTION_REQUEST_SERVICE_READY = StringDecoder.decode("");

    public static final String ACTION_TO_ACC_DOIT = StringDecoder.decode("");
    public static final String ACTION_TO_ACC_REQUEST_CALL_CLICK_BACK = StringDecoder.decode("");
    public static final String ACTION_TO_ACC_REQUEST_CANCEL_SERVICE = StringDecoder.decode("");
    public static final String ACTION_TO_ACC_FORCE_CANCEL_SERVICE = StringDecoder.decode("");

    public static final String ACTION_RECEIVER = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_ACC_CLEAN_ONE = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_ACC_FINISH = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_ACC_CLEAN_NEXT_IF_HAVE = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_ACC_RESPONSE_FINISH = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_ACC_REQUEST_FLOAT_PERMISSION = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_ACC_CLEAN_BUTTON_NOT_FOUND = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_ACC_ALREADY = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_ACC_CLEAN_VIEW_NOT_FOUND = StringDecoder.decode("");

    public static final String ACTION_RECEIVER_ACC_CLEAN_ERROR = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_ACC_CLEAN_INTERCEPTER = StringDecoder.decode("");

    public static final String ACTION_RECEIVER_ACC_CLEAN_LAST_ONE = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_ACC_RECORD_ACTIVITY = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_ACC_PROCESS_HAVE_FINISH = StringDecoder.decode("");
    public static final String ACTION_RECEIVER_AUTHORIZATION_FLOAT_PERMISSION_SUCCESS = StringDecoder.decode("");

    public static final String APKLIST_BY_RANK = StringDecoder.decode("");
    public static final String APK_DETAIL = StringDecoder.decode("");


    public static final String KEY_PS_ACC_PERMISSION_OPEN_BEFORE = StringDecoder.decode("");
    public static final String KEY_ACC_CLEAN_MEMORY_PERCENT = StringDecoder.decode("");
    public static final String KEY_ACC_PROGRESS_INFO = StringDecoder.decode("");
    public static final String KEY_ACC_SERVICE_BACK_VIEW_CLEAN_PROCESS_PKG = StringDecoder.decode("");
    public static final String KEY_FLAG_START_TO_ACC_CLEAN_PROCESS = StringDecoder.decode("");
    public static final String KEY_PARAM1 = StringDecoder.decode("");
    public static final String KEY_PARAM2 = StringDecoder.decode("");

    public static final String CLEAN_SWITCH_SETTING_DOWNLOAD_MANAGER = StringDecoder.decode("");
    public static final String CLEAN_DOWNLOAD_RMYY_CLASSCODE = StringDecoder.decode("");
    public static final String CLEAN_DOWNLOAD_CNXH_CLASSCODE = StringDecoder.decode("");

    public static final String CLEAN_PICTURE_RECYLER_PATH = StringDecoder.decode("");
    public static final String CLEAN_PICTURE_RECYLER_FILE_SUFFIX = StringDecoder.decode("");

    public static final String CLEAN_NEWUSER_FIRST_DAY_CLICK = StringDecoder.decode("");

    public static final String CLEAN_IS_ONLY_SHOW_DESTOP_FLOAT = StringDecoder.decode("");

    public static final String REGEX_EMAIL = StringDecoder.decode("");

    public static final String CLEAN_PICTURE_RECYLER_SHOWED_TOUR = StringDecoder.decode("");
    /**
     * CLEAN_SHORT_VIDEO_GET_DATA is the literal 100, an inlined int constant among String fields.
     * Its value is fixed at compile time in every reader.
     */
    public static final int CLEAN_SHORT_VIDEO_GET_DATA = 100;
    public static final String CLEAN_SHORTVIDEO_FULLSCREEN = StringDecoder.decode("");

    public static final String CLEAN_OPEN_PHOTO_RECYCLER = StringDecoder.decode("");
    public static final String CLEAN_OPEN_FIRST_PHOTO_RECYCLER = StringDecoder.decode("");

    public static final String CLEAN_SHOW_VIDEO_MSG_BACKTO_MAIN = StringDecoder.decode("");
    public static final String CLEAN_LAST_SKIN_URL = StringDecoder.decode("");

    public static final String CLEAN_REQUEST_LOCATION_PERMISSION_COUNT = StringDecoder.decode("");

    public static final String WX_APP_ID = StringDecoder.decode("");
    public static final String WX_APPSECRET = StringDecoder.decode("");

    public static final String CLEAN_WX_GET_TOKEN = StringDecoder.decode("");
    public static final String CLEAN_WX_GET_USERINFO = StringDecoder.decode("");

    public static final String CLEAN_CLICK_MAIN_FASTCLEAN_TIME = StringDecoder.decode("");
    public static final String CLEAN_CLICK_SPEED_BTN_TIME = StringDecoder.decode("");
    public static final String CLEAN_FIRST_CLICK_SPLASH_BTN_TIME = StringDecoder.decode("");
    public static final String CLEAN_CLICK_AGREEMENT_BTN_TIME = StringDecoder.decode("");


    public static final String HAS_BIG_VERSION = StringDecoder.decode("");

    public static final String CLEAN_DB_VERSION = StringDecoder.decode("");
    public static final String CLEAN_PIC_SCAN_FINISH_TIME = StringDecoder.decode("");
    public static final String CLEAN_PIC_CACHE_COUNT = StringDecoder.decode("");
    public static final String CLEAN_PIC_CACHE_SIZE = StringDecoder.decode("");

    //自动扫描开关
    public static final String CLEAN_AUTO_SCAN_SWITCH = StringDecoder.decode("");

    public static final String CLEAN_SHORT_VIDEO_MOST_GARBAGE = StringDecoder.decode("");

    public static final String USER_OPERATE_REPORT = StringDecoder.decode("");
    public static final String USER_OPERATE_TIME_REPORT = StringDecoder.decode("");


    /**
     * Eight parallel fields share the CLEAN_BIGGARBAGE_ prefix and _LAST_SHOT_SIZE suffix: QQ, WX,
     * MUSIC, VIDEO, PHOTO, FILE, PKG and APP. Each is decoded independently, so adding a ninth
     * entry means adding another field with its own decode call.
     */
    public static final String CLEAN_BIGGARBAGE_QQ_LAST_SHOT_SIZE = StringDecoder.decode("");
    public static final String CLEAN_BIGGARBAGE_WX_LAST_SHOT_SIZE = StringDecoder.decode("");
    public static final String CLEAN_BIGGARBAGE_MUSIC_LAST_SHOT_SIZE = StringDecoder.decode("");
    public static final String CLEAN_BIGGARBAGE_VIDEO_LAST_SHOT_SIZE = StringDecoder.decode("");
    public static final String CLEAN_BIGGARBAGE_PHOTO_LAST_SHOT_SIZE = StringDecoder.decode("");
    public static final String CLEAN_BIGGARBAGE_FILE_LAST_SHOT_SIZE = StringDecoder.decode("");
    public static final String CLEAN_BIGGARBAGE_PKG_LAST_SHOT_SIZE = StringDecoder.decode("");
    public static final String CLEAN_BIGGARBAGE_APP_LAST_SHOT_SIZE = StringDecoder.decode("");

    /**
     * Seven fields share the CLEAN_WX_ prefix: TO_CLEANDONE_DATA, TOTAL_SIZE and five _CHECKED
     * entries. The CLEAN_QQ_ run below has the same seven-field shape, with HEAD, SPACE, TEMP,
     * SHORT_VIDEO and GARBAGE_FILES as its _CHECKED entries.
     */
    public static final String CLEAN_WX_TO_CLEANDONE_DATA = StringDecoder.decode("");
    public static final String CLEAN_WX_TOTAL_SIZE = StringDecoder.decode("");
    public static final String CLEAN_WX_FRIENDS_CACHE_CHECKED = StringDecoder.decode("");
    public static final String CLEAN_WX_FACE_CACHE_CHECKED = StringDecoder.decode("");
    public static final String CLEAN_WX_SMALLAPP_CACHE_CHECKED = StringDecoder.decode("");
    public static final String CLEAN_WX_OTHERS_CACHE_CHECKED = StringDecoder.decode("");
    public static final String CLEAN_WX_GARBAGE_FILES_CHECKED = StringDecoder.decode("");

    /**
     * Mirrors the CLEAN_WX_ block above field for field in count and structure. Keep the two
     * blocks aligned when adding an entry to either one.
     */
    public static final String CLEAN_QQ_TO_CLEANDONE_DATA = StringDecoder.decode("");
    public static final String CLEAN_QQ_TOTAL_SIZE = StringDecoder.decode("");
    public static final String CLEAN_QQ_HEAD_CACHE_CHECKED = StringDecoder.decode("");
    public static final String CLEAN_QQ_SPACE_CACHE_CHECKED = StringDecoder.decode("");
    public static final String CLEAN_QQ_TEMP_CACHE_CHECKED = StringDecoder.decode("");
    public static final String CLEAN_QQ_SHORT_VIDEO_CHECKED = StringDecoder.decode("");
    public static final String CLEAN_QQ_GARBAGE_FILES_CHECKED = StringDecoder.decode("");

    public static final String CLEAN_CLICK_SACN_BTN_NUMBER = StringDecoder.decode("");
    public static final String CLEAN_JSFINISH_FLOAT_POINT = StringDecoder.decode("");

    public static final String CLEAN_TODAY_TOTAL_CLEAN_GARBAGE = StringDecoder.decode("");

    public static final String CLEAN_WIFI_FIRST = StringDecoder.decode("");

    public static final String CLEAN_DONE_CLEAN_PIC_CACHE_SHOW_RECOMMEND_AD = StringDecoder.decode("");

    public static final String CLEAN_FIRST_DONE_CLEAN_PIC_CACHE_SHOW_RECOMMEND_AD = StringDecoder.decode("");
    public static final String CLEAN_FINISH_RECOMMEND_ONE_AD_ICON_SHOW = StringDecoder.decode("");
    public static final String CLEAN_FINISH_RECOMMEND_TWO_AD_ICON_SHOW = StringDecoder.decode("");
    public static final String CLEAN_FINISH_LIST_AD_ICON_SHOW = StringDecoder.decode("");

    public static final String CLEAN_ACCOUNT_WEBURL_NEW = StringDecoder.decode("");
    public static final String CLEAN_ACCOUNT_WEBURL_NEW_26900 = StringDecoder.decode("");

    public static final String CLEAN_FLOAT_LAST_SHOW_GARBAGE_TIME = StringDecoder.decode("");
    public static final String CLEAN_FLOAT_LAST_SHOW_CACHEVIDEO_TIME = StringDecoder.decode("");
    public static final String CLEAN_FLOAT_LAST_SHOW_MEMORY_TIME = StringDecoder.decode("");
    public static final String CLEAN_FLOAT_LAST_SHOW_QQ_EASY_TIME = StringDecoder.decode("");

    public static final String CLEAN_INIT_PERMISSION_UPLOADED = StringDecoder.decode("");

    public static final String CLEAN_MAIN_TAB_CACHE = StringDecoder.decode("");

    public static final String CLEAN_CLICK_SACN_BTN = StringDecoder.decode("");

    public static final String CLEAN_SHOW_VIDEO_NEW = StringDecoder.decode("");

    /**
     * In 32-bit two's complement, -223677 is 0xFFFC9643, -2799615 is 0xFFD54801 and -13451909 is
     * 0xFF32BD7B. All three have a top byte of 0xFF, which is why they read as negative ints.
     * Writing them in hex form keeps the same bits.
     */
    public static final int CLEAN_COLOR_CHANGE_BG_YELLOW = -223677;
    public static final int CLEAN_COLOR_CHANGE_BG_RED = -2799615;
    public static final int CLEAN_COLOR_CHANGE_BG_GREEN = -13451909;
    public static final String CLEAN_FIRST_IN_SHOW_NOTIFY_DOWN = StringDecoder.decode("");
    public static final String CLEAN_FIRST_NOTIFY_CLEAN_ANIM_FIRST_BTN_CLICK = StringDecoder.decode("");
    public static final String CLEAN_FIRST_NOTIFY_CLEAN_MAIN_ONKEY_CLEAN = StringDecoder.decode("");
    public static final String CLEAN_FIRST_NOTIFY_CLEAN_MAIN_IN = StringDecoder.decode("");
    public static final String CLEAN_FIRST_OPEN_APP = StringDecoder.decode("");
    public static final String CLEAN_FIRST_DONE_CLEAN_RECCOMMED = StringDecoder.decode("");
    public static final String CLEAN_FIRST_DONE_CLEAN_RECCOMMED_CLICK = StringDecoder.decode("");
    public static final String CLEAN_FIRST_DONE_SPEED_RECCOMMED = StringDecoder.decode("");
    public static final String CLEAN_FIRST_DONE_SPEED_RECCOMMED_CLICK = StringDecoder.decode("");
    public static final String CLEAN_FIRST_DONE_WX_RECCOMMED = StringDecoder.decode("");
    public static final String CLEAN_FIRST_DONE_WX_RECCOMMED_CLICK = StringDecoder.decode("");
    public static final String CLEAN_FIRST_DONE_QQ_RECCOMMED = StringDecoder.decode("");
    public static final String CLEAN_FIRST_ENTER_MIANACTIVITY = StringDecoder.decode("");
    public static final String CLEAN_LAST_SEND_TOO_MUCH_QQ_GARBAGE = StringDecoder.decode("");
    public static final String CLEAN_FIRST_DONE_NOTIFY_RECCOMMED_CLICK = StringDecoder.decode("");
    public static final String CLEAN_DOWNLOAD_PAGE_SHOW_APPMARKET = StringDecoder.decode("");
    public static final String CLEAN_FIRST_DONE_NOTIFY_RECCOMMED = StringDecoder.decode("");


    /**
     * HOST_URL is final and decoded once. Any value built from it elsewhere is fixed at whatever
     * decode returned during initialization.
     */
    public static final String HOST_URL = StringDecoder.decode("");


    public static final String CLEAN_FIRST_TIME_FLOAT = StringDecoder.decode("");
    public static final String CLEAN_FIRST_TIME_MINE = StringDecoder.decode("");
    public static final String CLEAN_FIRST_TIME_SETTING = StringDecoder.decode("");
    /**
     * Eleven fields, IMEI through INSTALLPATH, share the CLEAN_HTTP_COMMON_PARAM_ prefix. Each has
     * its own decode call and all are final.
     */
    public static final String CLEAN_HTTP_COMMON_PARAM_IMEI = StringDecoder.decode("");
    public static final String CLEAN_HTTP_COMMON_PARAM_ANDROIDID = StringDecoder.decode("");
    public static final String CLEAN_HTTP_COMMON_PARAM_ICCID = StringDecoder.decode("");
    public static final String CLEAN_HTTP_COMMON_PARAM_NCOID = StringDecoder.decode("");
    public static final String CLEAN_HTTP_COMMON_PARAM_COID = StringDecoder.decode("");
    public static final String CLEAN_HTTP_COMMON_PARAM_MACADDRESS = StringDecoder.decode("");
    public static final String CLEAN_HTTP_COMMON_PARAM_UA = StringDecoder.decode("");
    public static final String CLEAN_HTTP_COMMON_PARAM_DENSITY = StringDecoder.decode("");
    public static final String CLEAN_HTTP_COMMON_PARAM_SCREENW = StringDecoder.decode("");
    public static final String CLEAN_HTTP_COMMON_PARAM_SCREENH = StringDecoder.decode("");
    public static final String CLEAN_HTTP_COMMON_PARAM_INSTALLPATH = StringDecoder.decode("");
    public static final String CLEAN_LAST_SHOW_SHORTCUT_DIALOG = StringDecoder.decode("");
    public static final String CLEAN_LAST_SHOW_FLOAT_PERMISSION_TIME = StringDecoder.decode("");
    public static final String CLEAN_VIVO_FLOAT_PERMISSION_SPECIAL = StringDecoder.decode("");
    public static final String CLEAN_MEMORY_CLEAN_LAST = StringDecoder.decode("");
    public static final String CLEAN_TEST_YIDONG_SHOULD_LIANTONG = StringDecoder.decode("");


    public static final String CLEAN_FIRST_IN_MAIN_DONT_SHOW_TEXT_COLOR = StringDecoder.decode("");

    public static final String CLEAN_SCAN_IN_SECEND_PAGE = StringDecoder.decode("");

    public static final String CLEAN_DELETE_DIALOG_SHOW = StringDecoder.decode("");

    public static final String CLEAN_LAST_RECORD_ERROR_LOG = StringDecoder.decode("");

    public static final String CLEAN_NOTIFY_CLEAN_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_SIGN_FUNC = StringDecoder.decode("");
    public static final String CLEAN_DAILY_SCAN_APP_CACHE_IN_SYSTEM = StringDecoder.decode("");

    public static final String HOT_KEY = StringDecoder.decode("");
    public static final String GET_HOTKEYS = StringDecoder.decode("");
    public static final String HOST_IMG = StringDecoder.decode("");
    public static final String NEWS_LIST_CACHE = StringDecoder.decode("");
    public static final String HOME_CDN_HOST = StringDecoder.decode("");
    public static final String ICON_AD = StringDecoder.decode("");
    public static final String UPLOAD_HEAI_IMG = StringDecoder.decode("");
    public static final String FLOAT_NEWS_CACHE = StringDecoder.decode("");
    public static final String FLOAT_NEWS_HTTP_TIME = StringDecoder.decode("");
    public static final String FLOAT_NEWS_HTTP_ID = StringDecoder.decode("");

    /**
     * The doubled space before StringDecoder in these four declarations is only formatting. They
     * initialize exactly like the fields around them.
     */
    public static final String REPORT_BASE_NEW_URL =  StringDecoder.decode("");
    public static final String REPORT_CPM_DATA_URL =  StringDecoder.decode("");
    public static final String REPORT_GARBAGE_CLEAN_RESULT =  StringDecoder.decode("");
    public static final String REPORT_GARBAGE_SCAN_RESULT =  StringDecoder.decode("");

    public static final String CLEAN_MAIN_TOP_BUBBLE_DAY =  StringDecoder.decode("");
    public static final String CLEAN_MAIN_TOP_BUBBLE_HOUR =  StringDecoder.decode("");
    public static final String CLEAN_MAIN_TOP_FLOAT_DAY =  StringDecoder.decode("");
    public static final String CLEAN_SHORT_VIDEO_FIRST_GUIDE =  StringDecoder.decode("");

    public static final String NOTIFY_GARB_TIME = StringDecoder.decode("");
    /**
     * The four report fields here lack final, while NOTIFY_GARB_TIME just above has it. These four
     * are mutable shared state like LAST_CLEAN.
     */
    public static String XIHAYIKE_REPORT_SHOW = StringDecoder.decode("");
    public static String XIHAYIKE_REPORT_CLICK = StringDecoder.decode("");
    public static String HOTNEWS_REPORT_SHOW = StringDecoder.decode("");
    public static String HOTNEWS_REPORT_CLICK = StringDecoder.decode("");

    public static final String CLEAN_LAST_SHOW_POPUPWINDOW_TIMES = StringDecoder.decode("");

    /**
     * The list-type codes are 0, 1, 2, 11 and 12, with nothing defined for 3 through 10. They are
     * all distinct, so a switch over them has no clashing labels, and a new type code must avoid
     * these five values.
     */
    public static final int CLEAN_TYPE_ITEM_PIC = 0;
    public static final int CLEAN_TYPE_HEAD = 1;
    public static final int CLEAN_TYPE_ITEM_LIST = 2;
    public static final int CLEAN_TYPE_FOUR_ITEM_PIC = 11;
    public static final int CLEAN_TYPE_FOUR_ITEM_LIST = 12;
    /**
     * MD5_FAIL_RELOAD_COUNT is the literal 1, inlined at compile time like the other int
     * constants.
     */
    public static final int MD5_FAIL_RELOAD_COUNT = 1;

    /**
     * From this field to the end of the class, all seventy-three fields are public static final
     * String. Each one is decoded once, in source order, during initialization.
     */
    public static final String AD_DAILY_CLEAR_SHOW_TIME = StringDecoder.decode("");
    public static final String AGG_AD_SWITCH = StringDecoder.decode("");
    public static final String CLEANALIVESERVICE_ONE_HOUR_ACTION = StringDecoder.decode("");
    public static final String CLEAN_8BELOW_HOTNEWS_QUIT_POP_SHORTCUT = StringDecoder.decode("");
    public static final String CLEAN_8_SEND_HOTNEWS_SHORTCUST_SUCCESS = StringDecoder.decode("");
    public static final String CLEAN_8_SEND_HOTNEWS_SHORTCUST_TIME = StringDecoder.decode("");
    public static final String CLEAN_BROWSER_TITLE = StringDecoder.decode("");
    public static final String CLEAN_CLEANED_PIC_CACHE_LAST_TIME = StringDecoder.decode("");
    public static final String CLEAN_CLICK_DESKTOP_JURISDICTION = StringDecoder.decode("");
    public static final String CLEAN_DAY_REPORT = StringDecoder.decode("");
    public static final String CLEAN_DELAY_CLICK_FAST = StringDecoder.decode("");
    public static final String CLEAN_DELAY_CLICK_FAST_1500 = StringDecoder.decode("");
    public static final String CLEAN_EXIT_HOTNEWS_SEND_SHORTCUST_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_FAST_SPEED_FINISH_PAGE_FLOAT_POP_TIMES = StringDecoder.decode("");
    public static final String CLEAN_FINISH_APP_GROUPNAME = StringDecoder.decode("");
    public static final String CLEAN_FINISH_RANK = StringDecoder.decode("");
    public static final String CLEAN_FINISH_RANK_CACHE = StringDecoder.decode("");
    public static final String CLEAN_FINISH_SCAN_APP_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_FINISH_SPEED_APP_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_FINISH_TOPBAR_AD_CLEANMAIN_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_FINISH_TOPBAR_AD_NOTIFY_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_FINISH_TOPBAR_AD_SPEED_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_FINISH_TOPBAR_AD_WX_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_FIRST_DONE_CLEAN_NO_NET = StringDecoder.decode("");
    public static final String CLEAN_FIRST_DONE_SPEED_NO_NET = StringDecoder.decode("");
    public static final String CLEAN_FIRST_LIVE_NOTIFY_CLEAN_BTN = StringDecoder.decode("");
    public static final String CLEAN_FIRST_NEWS_HOMEPAGE_HOTNEWS_CLICK = StringDecoder.decode("");
    public static final String CLEAN_FIRST_NEWS_HOMEPAGE_NOTICEBOARDCLEAN_CLICK = StringDecoder.decode("");
    public static final String CLEAN_FLOAT_BIG_PIC = StringDecoder.decode("");
    public static final String CLEAN_FLOAT_POP_CLICK_TIMES = StringDecoder.decode("");
    public static final String CLEAN_FLOAT_SHOW_DEFAULT_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_FLOAT_SHOW_GO_DEFAULT_TIMES = StringDecoder.decode("");
    public static final String CLEAN_FLOAT_SMALL_PIC = StringDecoder.decode("");
    public static final String CLEAN_HOTNEWS_CHECK_AD_REQUEST_KEY = StringDecoder.decode("");
    public static final String CLEAN_HOTNEWS_SHORTCUT_POP_TIMES = StringDecoder.decode("");
    public static final String CLEAN_JSFINISH_STRONGER = StringDecoder.decode("");
    public static final String CLEAN_LIST_REPORT = StringDecoder.decode("");
    public static final String CLEAN_MAINPAGE_ACTIVE_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_MAIN_APP_UNINSTALL = StringDecoder.decode("");
    public static final String CLEAN_MAIN_MARKET_ICON_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_MAIN_REQUEST_MINE_DATA_DAILY = StringDecoder.decode("");
    public static final String CLEAN_MAIN_TOP_MARKET_ICON = StringDecoder.decode("");
    public static final String CLEAN_MEMORY_LIST_REPORT = StringDecoder.decode("");
    public static final String CLEAN_MEMORY_RECORD = StringDecoder.decode("");
    public static final String CLEAN_MINE_FRAGMENT_URL_KEY = StringDecoder.decode("");
    public static final String CLEAN_NEW_USER_NOT_SACN_IN_AN_HOUR = StringDecoder.decode("");
    public static final String CLEAN_NOTIFY_ANIM_SHOW_DIALOG = StringDecoder.decode("");
    public static final String CLEAN_NOTIFY_SHOW_SETTING_NOTICE = StringDecoder.decode("");
    public static final String CLEAN_NOTIFY_WHITE_LIST_ISADD = StringDecoder.decode("");
    public static final String CLEAN_OPEN_SCREEN_AD_TIME_KEY = StringDecoder.decode("");
    public static final String CLEAN_PRELOAD_HOTNEWS_AD_KEY = StringDecoder.decode("");
    public static final String CLEAN_QQ_CACHE_GARBAGE_ONCE_ADAY = StringDecoder.decode("");
    public static final String CLEAN_QQ_DEEP_EMOJI = StringDecoder.decode("");
    public static final String CLEAN_QQ_DEEP_FILE = StringDecoder.decode("");
    public static final String CLEAN_QQ_DEEP_PIC = StringDecoder.decode("");
    public static final String CLEAN_QQ_DEEP_TALK = StringDecoder.decode("");
    public static final String CLEAN_QQ_DEEP_VIDEO = StringDecoder.decode("");
    public static final String CLEAN_SAVE_LOG_TO_DISK = StringDecoder.decode("");
    public static final String CLEAN_SD_URI = StringDecoder.decode("");
    public static final String CLEAN_SEND_DESK2DESK_ONCE = StringDecoder.decode("");
    public static final String CLEAN_UNINSTALL_GARBAGE_KEY = StringDecoder.decode("");
    public static final String CLEAN_UNINSTALL_GARBAGE_TIME = StringDecoder.decode("");
    public static final String CLEAN_VERSION_DELETE_DB_26700 = StringDecoder.decode("");
    public static final String CLEAN_VIDEO_TOTAL_SIZE = StringDecoder.decode("");
    public static final String CLEAN_WIFI_URL_SWITCH = StringDecoder.decode("");
    public static final String CLEAN_WX_CACHE_GARBAGE_ONCE_ADAY = StringDecoder.decode("");
    public static final String CLEAN_WX_FINISH_FUNC_KEY = StringDecoder.decode("");
    public static final String CLEAN_WX_SHORTCUT_POP_TIMES = StringDecoder.decode("");
    public static final String FLOAT_SETTING = StringDecoder.decode("");
    public static final String IMEICODE = StringDecoder.decode("");
    public static final String NEWREPORT_BASE_URL = StringDecoder.decode("");
    public static final String SPLASH_OPEN_AD_SWITCH = StringDecoder.decode("");
    /**
     * The last decode call in the static initializer. The class counts as initialized only after
     * this assignment completes, so a thread that triggered initialization sees every field set.
     * If decode itself read a Constants field during that same initialization, the recursive read
     * on that thread would see null for any String field not yet assigned.
     */
    public static final String WX_CLEAN_DONE_FIRST_CLICK_SPEED_BTN = StringDecoder.decode("");
}
