/*
 * Holds the program's shared mutable state as top-level properties: integer and boolean flags,
 * counters, temporary text fields, cached lists of BaseFunction records, and references to
 * screens, adapters and views. Each property is public and top-level, so any code in the program
 * can read and assign it directly, with no accessors, copies or locks in between. Some properties
 * carry @Volatile, which makes a write on one thread visible to reads on others; the rest have no
 * such marking. The lateinit properties have no value until something assigns them, so reading
 * them depends on that assignment having happened first.
 */
package com.calnozo.bibi

import android.app.Activity
import android.app.ProgressDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calnozo.bibi.Chat.ChatAdapter
import com.calnozo.bibi.Chat.ObjavAdapter

public var LoginFormStatus = 0
@Volatile public var RegWatcher = 0
public var VIEW_CONTRACT_NUM = ""
public var PAYMENTICON = 0
public var PAYMENTSAD = ""
public var PAYMENTAMMOUNT = ""

@Volatile public var ERROR_SESSION_STOP_WHILE_1 = 0
@Volatile public var ERROR_SESSION = 0
public var VIEW_INFO_REQUEST = ""
public var VIEW_INFO_NUM = ""
public var VIEW_INFO_NUM_REK = ""
/**
 * Unlike its neighbours, this starts as the text "100" rather than empty. It is a String, so any
 * arithmetic on it needs parsing first.
 */
public var VIEW_INFO_ADVPAY = "100"

public var VIEW_INFO_PAY_CANCEL = 0
public var INFORM_REQUEST_STATUS = 0
public var PARC_Name = ""
/**
 * Starts at 1, as PROGRESSVIS and ACTIVITY_STATUS do, while most integer flags here start at 0.
 */
public var CLOSE_ACTIVITY = 1
public var MAIN_CLOSE = 0
@Volatile public var ACTIVITY_STATUS = 1
@Volatile public var FULL_PARC_COUNTER = 0
public  var FULL_CONTRACTS_COUNTER = 0
public  var FULL_CHATS_COUNTER = 0
@Volatile public  var FULL_PARC_STATUS = 0
@Volatile public  var FULL_CHATS_STATUS = 0
/**
 * The only Float in the file; it starts at 0f, and as a volatile property each whole write is seen
 * by other threads.
 */
@Volatile public  var BALANCEACT = 0f
public  var ANKETA_USER = 0


public var FULL_REQUEST_LOAD = 0
public var INFORM_CHAT_STATUS = 0
public var DOC_WORK_TMP = 0
public var RENTER_ADD_DOCS = 0
public  var RENTERORDRIVER = 0
@Volatile public  var FON_MODE = 0
@Volatile public  var REFRESH_PROFILE_VIEW = 0
public  var TMP_CONTRACTS = 0
public  var TAKE_WORK_MODE = 0
public  var CONTRACT_ACTION = 0
/**
 * Starts true, as do START_TEST, ADVUPDT, ADRESS_LOAD_Work, chatisItScrollSmooth and the four
 * ANOTUPD, CHATUPD, CHATACT_UDT and CHATFUL_UDT flags.
 */
public var SESSVAL = true
public  var perm_1 = 0
public  var perm_2 = 0
public  var perm_3 = 0
public  var perm_4 = 0
public  var PermissAll = 0
public  var START_TEST = true

@Volatile public  var ALL_DOWNLOAD_CLOSE = 0
@Volatile public  var WAIT_DOWNLOADS = 0
@Volatile public  var WAIT_SIMPLE = 0
@Volatile public  var OBJAV_DOWNLOAD_CALL = 0
@Volatile public  var OBJAV_UPDATE_CALL = 0

public var ERRORMES = ""
public var PROGRESSVIS =1
public var ADVUPDT = true


public var ANOTUPD = true
public var CHATUPD = true
public var CHATACT_UDT = true
public var CHATFUL_UDT = true
// The chats screen opened last; the chat list's waiting thread shows its result there.
@Volatile public var FULL_CHATS_SCREEN: full_chats? = null

@Volatile public var SAVE_FLAG = 0
@Volatile public var LOAD_FLAG = 0

public var LOAD_ANKETA_FLAG_INIT = 0
@Volatile public var LOAD_ANKETA_FLAG = 0
public var ADRESS_LOAD_Work =true
@Volatile public var ADRESS_LOAD_T = ""
public var ACT_VIEW = 0
public  var FIRST_LOAD = 0
public  var OBJAV_FIRST_LOAD = 0
public  var ACTIVITY_TIMER_CNT = 0
public  var MARKA_MODEL_SEARCH_ARRAY = ""
public  var YEARS_SEARCH_ARRAY = ""
public  var SITY_SEARCH_ARRAY = ""
public  var OPTION_SEARCH_ARRAY = ""
public  var AGREGATORS_SEARCH_ARRAY = ""
public  var AMMOUNT_SEARCH_ARRAY = ""
public  var STMP_SEARCH_MODE = false
public  var GET_SEARCH_FROM_REQUEST = 0
public  var STMP_CAR_NAME = ""
public  var STMP_SITY_NAME = ""
public  var STMP_YEAR_MIN = ""
public  var STMP_YEAR_MAX = ""
public  var STMP_FREE = false
public  var STMP_COND = false
public  var STMP_DIDI = false
public  var STMP_UBER = false
public  var STMP_MAXIM = false
public  var STMP_WHELLY = false
public  var STMP_ORACAL = false
public  var STMP_SECRT = false
public  var STMP_AUDIO = false
public  var STMP_KOJA = false
public  var STMP_AKPP = false
public  var STMP_AM_MIN = ""
public  var STMP_AM_MAX = ""
public  var STMP_UNSITY = false

@Volatile public  var REQUEST_LOAD = 0
public var  TMP_VSP_serach_or_view = false
/**
 * Both start as the text "0" and not as an empty string, so an emptiness check cannot tell that
 * nothing has been stored yet.
 */
@Volatile public var SIMPLE_answer = "0"
@Volatile public var SIMPLE_code = "0"
public var TMP_REQUEST = 0



public var TMP_MARK_MODEL = ""
public var TMP_MARK = ""
public var TMP_SITY_NAME = ""
public var TMP_FIRST_RUN = false
public var TMP_UNIQ_ID_OBJAV = ""
public var TMP_UNIQ_ID_REQUEST = ""


public var TMP_START_MAIN_sity_change_STOP = false
@Volatile public var TMP_START_MAIN_sity_change_START = false
@Volatile public var TMP_SET_MAIN_SITY_READY = false
public var TMP_SET_MAIN_SITY = false
@Volatile public var TMP_SET_REGION_FUNC = 0
@Volatile public var TMP_SITY_NAME_UPDATE = 0
@Volatile public var TMP_MARK_UPDATE = 0
public var TMP_MARK_UPDATE_SEARCH = 0
public var TMP_START_Splash_START = false
@Volatile public var TMP_START_Splash_RESUME = false
public var TMP_START_Splash_PAUSE = false
public var TMP_NEW_RENTER = false

public var deepLinksData = ""
public var CHAT_FIRST_LOAD = 0
public var REQUEST_UPDATE_WORK = 0

@Volatile public var REQUEST_ID_LOAD = 0
public var INIT_TIMER = 0
public var INIT_GEN_KEY = ""
@Volatile public var REQUEST_SEND_STATUS = 0

public var REQUEST_LIST_CNT = 0
@Volatile public var profileGetMyPosts = 0

public var _goApp=""
public var _view_goApp = false


public var CHAT_MESSAGE_CNT = 0
public var CHAT_LIST_CNT = 0
public var CHAT_OPPONENT_SUPPORT = false
/**
 * The only Long here. The L suffix keeps it a Long, so it can be passed where a Long is expected
 * without conversion.
 */
public var CHAT_REQUEST_LOAD_TIMER = 1000L
@Volatile public var ACTIVITY_TIMER = 0
public var ACTIVITY_SLEEP_TIME = 10
public var orderID_p= ""
public var SMSHASH_TEST=""
public var TMP_DOCS_LINK = ""


/**
 * Each starts as an empty fixed-size Array<String>. Arrays cannot grow, so adding entries means
 * assigning a new array to the property.
 */
public var PhotoSetImport_Docs = arrayOf<String>()
public var PhotoSetImport_Car = arrayOf<String>()
public var PhotoSetImport = arrayOf<String>()
/**
 * These four lists start empty and are mutable, so every holder of the same reference sees
 * elements added or removed elsewhere. Reassigning the property replaces the list only for code
 * that reads it afterwards.
 */
public var listRequest: MutableList<BaseFunction.myRequestClass> = arrayListOf()
public var docsRequest: MutableList<BaseFunction.DocsClass> = arrayListOf()
public var feedRequest: MutableList<BaseFunction.FeedbackClass> = arrayListOf()
public var paysRequest: MutableList<BaseFunction.myPaysClass> = arrayListOf()
public var SESSION_ID_REQUEST = ""
public var UNIQ_ID_REQUEST = ""

public var HTTPS_SHLUZ_DATA =""
@Volatile public var HTTPS_SHLUZ_DATA_SELECT = 0
@Volatile public var HTTPS_SHLUZ_DOWNLOAD_FLAG = 0
public var HTTPS_SHLUZ_DATA_empty =""
public var HTTPS_SHLUZ_DATA_RDY = 0

/** РАБОТА С ЗАПРОСОМ FOR ОПЕРАЦИЙ*/
public var TMP_RQST_DriverID = ""
public var TMP_RQST_DriverLogin = ""
public var TMP_RQST_DriverFeeds = ""
public var TMP_RQST_DriverFeeds_NUM = ""
public var TMP_RQST_ID_All_base = ""
public var TMP_RQST_datecreate = ""
public var TMP_RQST_Options = ""
public var TMP_RQST_Agregators = ""
public var TMP_RQST_MarkaModel = ""
public var TMP_RQST_Year = ""
public var TMP_RQST_Ammount = ""
public var TMP_RQST_DayHour = ""
public var TMP_RQST_Discription = ""
public var TMP_RQST_valid = ""
public var TMP_RQST_blocked = ""
public var TMP_RQST_Photo_car_1 = ""
public var TMP_RQST_Photo_car_2 = ""
public var TMP_RQST_Photo_car_3 = ""
public var TMP_RQST_Photo_car_4 = ""
public var TMP_RQST_Photo_car_5 = ""
public var TMP_RQST_Photo_car_6 = ""
public var TMP_RQST_Photo_car_7 = ""
public var TMP_RQST_Photo_car_8 = ""
public var TMP_RQST_Photo_car_9 = ""
public var TMP_RQST_Photo_car_10 = ""
public var TMP_RQST_Photo_car_11 = ""
public var TMP_RQST_Photo_car_12 = ""
public var TMP_RQST_Photo_car_13 = ""
public var TMP_RQST_Photo_car_14 = ""
public var TMP_RQST_Photo_car_15 = ""
public var TMP_RQST_Phone = ""
public var TMP_RQST_User_FIO = ""
public var TMP_RQST_User_PASS = ""
public var TMP_RQST_User_PASSDATA = ""
public var TMP_RQST_User_PASSREQ = ""
public var TMP_RQST_User_BORN = ""
public var TMP_RQST_User_REG  =""
public var TMP_RQST_Photo_docs_1 = ""
public var TMP_RQST_Photo_docs_2 = ""
public var TMP_RQST_Photo_docs_3 = ""
public var TMP_RQST_Photo_docs_4 = ""
public var TMP_RQST_Photo_docs_5 = ""
public var TMP_FIO = ""
public var TMP_PASS = ""
public var TMP_PASSDATA = ""
public var TMP_PASSREG = ""
public var TMP_KEMVYD = ""
public var TMP_BORNDATE = ""
@Volatile public var TMP_SET_ACTIVITY = ""
public var TMP_SET_MAIN_SITY_STR =""


public  var TMP_OBJAV_STATUS_REQUEST = ""
public  var OBJAV_LOADER_POST_COUNT_LAST = 0
/**
 * Starts at 10, while OBJAV_LOADER_POST_COUNT_LAST starts at 0.
 */
public  var OBJAV_LOADER_POST_COUNT = 10
/**
 * Reading a lateinit property before its first assignment throws
 * UninitializedPropertyAccessException. Of the six lateinit properties in this file, only
 * SWIPE_REFRESH has a check function.
 */
lateinit var varObjavAdapter: ObjavAdapter
lateinit var varObjavmRecyclerView: RecyclerView
lateinit var SWIPE_REFRESH : SwipeRefreshLayout
/**
 * Uses the property reference ::SWIPE_REFRESH and its isInitialized, which stays false until
 * SWIPE_REFRESH is assigned. Callers can therefore test it without triggering the exception.
 */
public fun SWIPE_REFRESH_Initialized() = ::SWIPE_REFRESH.isInitialized
public  var listObjavCash: MutableList <BaseFunction.PostClass> = arrayListOf()

public  var varChatAdapterInit = 0
@Volatile public  var SMS_num = 0
@Volatile public  var SMS_text = ""
public  var SMS_INIT_CALL = ""


@Volatile public var CHAT_UPDATE_CALL = ""
@Volatile public var CHAT_UPDATE_WORK = ""
public var OPPONENT_CHAT_STATUS = ""
public  var CHAT_LOADER_POST_COUNT: Int = 10
public  var chatisItScrollSmooth = true
public var fromWho = ""
public var Full_IMAGE_VIEW = ""
public var Full_IMAGE_VIEW_BTN_MAIN_PHOTO = 0

public var CHAT_OPPONENT_UNIQ_ID = ""
public var FEEDBACK_UNIQ_ID = ""
public var FEEDBACK_TARGET = 0
public var CHAT_OPPONENT_LOGIN = ""

public  var feedsTarget = 0

/**
 * lateinit like the adapters. CLOSED_ACTIVITY_STATUS beside it starts false and is a separate
 * flag, so nothing here ties its value to whether CLOSED_ACTIVITY has been set.
 */
public lateinit var CLOSED_ACTIVITY : Activity
public  var CLOSED_ACTIVITY_STATUS = false
public lateinit var varChatAdapter : ChatAdapter
public lateinit var varChatmRecyclerView: RecyclerView
/**
 * A zero-length Array<Int?>, so any index access throws ArrayIndexOutOfBoundsException until a
 * longer array is assigned. Entries of any new arrayOfNulls array start as null.
 */
public var ARRAYparc = arrayOfNulls<Int>(0)
@Volatile public var ARRAYparcAction = 0
public  var ARRAYparcFirst = 0
public  var chatList: MutableList <BaseFunction.ChatClass> = arrayListOf()

public  var chatMainList: MutableList <BaseFunction.ChatMainClass> = arrayListOf()
/**
 * Declared as a read-only List even though the initial value is an ArrayList. Code using this
 * property cannot add elements through it and changes the content by assigning a whole new list.
 * The same holds for modelsCarArray and REQUESTList.
 */
public  var parcMainList: List <BaseFunction.ParcMainClass> = arrayListOf()

public  var listMessageCash: MutableList <BaseFunction.ChatClass> = arrayListOf()

public  var Pk_p = ""
/**
 * Starts with a fixed non-empty text, while Pk_p, PK_p, PW_p and TK_p around it start empty.
 */
public var Ui_p = "not today"
public var Tk_p="jr%Hd/2XtL.rw!DP8d#>-Acj,=@?005H<4Dn&YR^00F?7@k6hz:UPB%P6f0LfXw&jHSEkh-DBf76@-.Ju`%'grw{GHh<VUVnn4K,K`25X>rBse}TAZ/[36Ev/&#-Y.y:3Z%SH_5Vgbc/g]Y]BM-00JJ>}BW]38yF4yp'n)TYF-3gYnW<GL+0gm7hLqusxCP^=S6W%4=&)e4+m3xmHvp%?YY.@gF-z:xKwfQ*g0KyT^8q97;%4830(a5u-qz&U;(fN9[)j-[v]f>)AaW001234567890d5u4X]{.cDBTh:v/xX?_J{7]^<<mJE98760000000Dx<mm0FMmpd7nbk>W7DNWtjm}V!Q?GgLZC,21b0)}x>unQd}wbR@Khx?^q{h:Q^.;KW3b}C_GRL4006-{#_%Wu8G^6H<TKgHVSDh%9Fv:zv{53T+mxy[XHBGJ]!H?.U&EG#00ZR'Cf/]b3UQtp<::@vj,sXst`?SbvfZ8u.0dUWg?zjbbsj[{mFJ/>=}Re;ZChS"

public var PK_p = ""

public var PW_p = ""

public var TK_p = ""


public var modelsCarArray: List<String> = arrayListOf()

public var REQUEST_INIT_CALL = ""
public var REQUEST_UPDATE_CALL = ""
public var OPPONENT_REQUEST_STATUS = ""
public  var REQUESTList: List <BaseFunction.REQUESTClass> = arrayListOf()

public var ADVERS_MODE = 0
public var ADVERS_NUMBER = ""

/**
 * Nullable and null until assigned, so readers need a null check or a safe call before showing or
 * dismissing it.
 */
public  var WAITER_SHOWER: ProgressDialog? = null




public  var CONTRACT_DETAIL_DID = ""
public  var CONTRACT_DETAIL_PHONE = ""
public  var CONTRACT_DETAIL_DL = ""
public  var CONTRACT_DETAIL_PROFIT = ""

public var Add_fio_input_view_TMP = ""

public var Add_list_pass_input_TMP = ""
public var Add_list_pass_date_input_TMP = ""
public var Add_list_born_date_input_TMP = ""
public var Add_list_pass_vidan_input_TMP = ""
public var Add_list_registration_input_TMP = ""

/**
 * Holds a number as text, starting at "0", so readers must parse it before any numeric use.
 */
public var WIDTH_DISP = "0"

public var INIT_DATA_FOR_REQUEST = ""
public var SNACKNEWS = false
/**
 * Starts as "0", as do IMPORTCONTRACTFULL_POINT, CRINCID_TMP, CRINCID_UL_TMP, CELLPLACE,
 * CELLBALANS and CHANGEMODEMTEST, while most other text fields in this group start empty.
 */
public var IMPORTCONTRACTFULL_FIO = "0"
public var IMPORTCONTRACTFULL_POINT = "0"
public var GCM_token = ""
public var TOKEN_SERVICE = ""
public var CRINCID_TMP = "0"
public var CRINCID_UL_TMP = "0"
public var postadress = ""
public var str_postindex = ""
public var mailadress = ""
public var IMEI_PHONE = ""
public var GET_IMEI_TMP = ""
public var FULL_client_fio = ""
public var FULL_client_phone = ""
public var FULL_client_service = ""
public var FULL_client_address = ""
public var FULL_programm_modem_name = ""
public var FULL_programm_modem_mac = ""
public var QrRequstImgTmpName = ""
public var CELLPLACE = "0"
public var CELLBALANS = "0"
public var CHANGEMODEMTEST = "0"
public var CHANGEPROGRAMMTEST = ""
public var ANKETAREQUEST = ""
public var CLIENT_PHONE_CALL = ""
