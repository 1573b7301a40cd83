/*
 * Static helpers that each build an explicit Intent for one screen class, attach the arguments
 * that screen reads as named extras, and start it from the caller. No state is kept between calls
 * and no method finishes the caller, so each new screen opens on top of the current one and the
 * back button returns to it. The extra keys used here (id, name, bean, status, url, title, json,
 * flag and others) are a contract with the receiving activities, which must read the same keys
 * with the same types. Only the image viewer launch adds transition options; every other method
 * calls startActivity with the bare intent.
 */
package com.example.xnbc.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import com.example.xnbc.activity.ExpertDetailActivity;
import com.example.xnbc.activity.ExpertListActivity;
import com.example.xnbc.activity.ForgetPwdActivity;
import com.example.xnbc.activity.GovernmentDetailActivity;
import com.example.xnbc.activity.GovernmentListActivity;
import com.example.xnbc.activity.HomeActivity;
import com.example.xnbc.activity.HomeNoticeDetailActivity;
import com.example.xnbc.activity.HomeSearchActivity;
import com.example.xnbc.activity.LoginActivity;
import com.example.xnbc.activity.MeetDetailActivity;
import com.example.xnbc.activity.MeetListActivity;
import com.example.xnbc.activity.MineAboutActivity;
import com.example.xnbc.activity.MineApplyExpertActivity;
import com.example.xnbc.activity.MineApplyExpertDetailActivity;
import com.example.xnbc.activity.MineApplyInvestActivity;
import com.example.xnbc.activity.MineApplyInvestDetailActivity;
import com.example.xnbc.activity.MineApplyInvestNextActivity;
import com.example.xnbc.activity.MineApplyProjectActivity;
import com.example.xnbc.activity.MineApplyProjectDetailActivity;
import com.example.xnbc.activity.MineApplyProjectNextActivity;
import com.example.xnbc.activity.MineApplyServerActivity;
import com.example.xnbc.activity.MineApplyServerDetailActivity;
import com.example.xnbc.activity.MineCancelActivity;
import com.example.xnbc.activity.MineCollectActivity;
import com.example.xnbc.activity.MineContactActivity;
import com.example.xnbc.activity.MineContactMeActivity;
import com.example.xnbc.activity.MineHistoryActivity;
import com.example.xnbc.activity.MineHistoryDetailActivity;
import com.example.xnbc.activity.MineInformationActivity;
import com.example.xnbc.activity.MineMsgActivity;
import com.example.xnbc.activity.MineMsgDetailActivity;
import com.example.xnbc.activity.MineSettingActivity;
import com.example.xnbc.activity.MineSettingAlipayActivity;
import com.example.xnbc.activity.MineSettingBankActivity;
import com.example.xnbc.activity.MineSettingUserNameActivity;
import com.example.xnbc.activity.MineSuggestActivity;
import com.example.xnbc.activity.MineUpdatePwdActivity;
import com.example.xnbc.activity.MyLookImgActivity;
import com.example.xnbc.activity.MyWebView2;
import com.example.xnbc.activity.PDFActivity;
import com.example.xnbc.activity.RegisterActivity;
import com.example.xnbc.activity.SearchInvestActivity;
import com.example.xnbc.activity.SearchInvestDetailActivity;
import com.example.xnbc.activity.SearchProjectActivity;
import com.example.xnbc.activity.SearchProjectDetailActivity;
import com.example.xnbc.activity.SearchServerActivity;
import com.example.xnbc.activity.SearchServerDetailActivity;
import com.example.xnbc.activity.SkillDetailActivity;
import com.example.xnbc.activity.SkillListActivity;
import com.example.xnbc.activity.SkillPublishActivity;
import com.example.xnbc.activity.Web2Activity;
import com.example.xnbc.root.MineRoot;
import com.example.xnbc.root.ServerCateRoot;

import java.util.ArrayList;

/**
 * 跳转工具类
 */

public class SkipUtils {

    /**
     * 跳转到注册界面
     *
     * @param mActivity
     */
    public static void toRegisterActivity(Activity mActivity) {
        // The intent is explicit: the target class is named directly, so no intent filter is
        // involved, but the class must be declared in the manifest or startActivity throws
        // ActivityNotFoundException.
        Intent in = new Intent(mActivity, RegisterActivity.class);
        // startActivity only queues the launch and returns at once; the calling screen stays alive
        // underneath.
        mActivity.startActivity(in);
    }

    /**
     * 跳转到忘记密码界面
     *
     * @param mActivity
     */
    public static void toForgetPwdActivity(Activity mActivity) {
        Intent in = new Intent(mActivity, ForgetPwdActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转到登陆界面
     *
     * @param mActivity
     */
    public static void toLoginActivity(Activity mActivity) {
        Intent in = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 通知详情
     *
     * @param mActivity
     * @param id
     */
    public static void toHomeNoticeDetailActivity(Activity mActivity, String id) {
        Intent in = new Intent(mActivity, HomeNoticeDetailActivity.class);
        // The receiver must read "id" as a String; a different key or getIntExtra would silently
        // give null or the default rather than an error.
        in.putExtra("id", id);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 首页搜索
     *
     * @param mActivity
     */
    public static void toHomeSearchActivity(Activity mActivity) {
        // No extras are attached, so the target gets nothing from the caller and must load any
        // data it needs on its own.
        Intent in = new Intent(mActivity, HomeSearchActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 投资搜索
     *
     * @param mActivity
     * @param name
     * @param bean
     */
    public static void toSearchInvestActivity(Activity mActivity, String name, ServerCateRoot.DataBean bean) {
        Intent in = new Intent(mActivity, SearchInvestActivity.class);
        // name and bean travel under separate keys; a null name is accepted by putExtra and simply
        // arrives as null.
        in.putExtra("name", name);
        // This putExtra overload only compiles if ServerCateRoot.DataBean is Parcelable or
        // Serializable; every list and search launcher here uses the same key "bean" for this
        // type.
        in.putExtra("bean", bean);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 投资搜索 详情
     *
     * @param mActivity
     * @param id
     * @param name
     */
    public static void toSearchInvestDetailActivity(Activity mActivity, String id, String name) {
        Intent in = new Intent(mActivity, SearchInvestDetailActivity.class);
        // Detail launchers take an id and a display name, both Strings, so swapping the two
        // arguments at a call site still compiles but sends the name as the id.
        in.putExtra("id", id);
        in.putExtra("name", name);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 项目搜索
     *
     * @param mActivity
     * @param name
     * @param bean
     */
    public static void toSearchProjectActivity(Activity mActivity, String name, ServerCateRoot.DataBean bean) {
        // Same name and bean pair as the invest search; only the target class differs.
        Intent in = new Intent(mActivity, SearchProjectActivity.class);
        in.putExtra("name", name);
        in.putExtra("bean", bean);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 项目搜索 详情
     *
     * @param mActivity
     * @param id
     * @param name
     */
    public static void toSearchProjectDetailActivity(Activity mActivity, String id, String name) {
        Intent in = new Intent(mActivity, SearchProjectDetailActivity.class);
        in.putExtra("id", id);
        in.putExtra("name", name);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 服务搜索
     *
     * @param mActivity
     * @param name
     * @param bean
     */
    public static void toSearchServerActivity(Activity mActivity, String name, ServerCateRoot.DataBean bean) {
        // Service search follows the same name and bean contract as the other search launchers.
        Intent in = new Intent(mActivity, SearchServerActivity.class);
        in.putExtra("name", name);
        in.putExtra("bean", bean);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 服务搜索 详情
     *
     * @param mActivity
     * @param id
     * @param name
     */
    public static void toSearchServerDetailActivity(Activity mActivity, String id, String name) {
        Intent in = new Intent(mActivity, SearchServerDetailActivity.class);
        in.putExtra("id", id);
        in.putExtra("name", name);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 政府扶持 列表
     *
     * @param mActivity
     * @param name
     * @param bean
     */
    public static void toGovernmentListActivity(Activity mActivity, String name, ServerCateRoot.DataBean bean) {
        // The government support list reuses the search launchers' keys, so its activity reads
        // "name" and "bean" the same way.
        Intent in = new Intent(mActivity, GovernmentListActivity.class);
        in.putExtra("name", name);
        in.putExtra("bean", bean);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 政府扶持 详情
     *
     * @param mActivity
     * @param id
     * @param name
     */
    public static void toGovernmentDetailActivity(Activity mActivity, String id, String name) {
        Intent in = new Intent(mActivity, GovernmentDetailActivity.class);
        // Same id and name pair as the search detail launchers.
        in.putExtra("id", id);
        in.putExtra("name", name);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 技能服务 列表
     *
     * @param mActivity
     * @param name
     * @param bean
     */
    public static void toSkillListActivity(Activity mActivity, String name, ServerCateRoot.DataBean bean) {
        // Skill list, same name and bean contract.
        Intent in = new Intent(mActivity, SkillListActivity.class);
        in.putExtra("name", name);
        in.putExtra("bean", bean);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 技能服务 详情
     *
     * @param mActivity
     * @param id
     * @param name
     */
    public static void toSkillDetailActivity(Activity mActivity, String id, String name) {
        Intent in = new Intent(mActivity, SkillDetailActivity.class);
        // The id must be a String extra; an int put here would not be found by getStringExtra.
        in.putExtra("id", id);
        in.putExtra("name", name);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 技能发布
     *
     * @param mActivity
     */
    public static void toSkillPublishActivity(Activity mActivity) {
        // No extras, so the publish screen receives nothing from the caller.
        Intent in = new Intent(mActivity, SkillPublishActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 路演征集 列表
     *
     * @param mActivity
     * @param name
     * @param bean
     */
    public static void toMeetListActivity(Activity mActivity, String name, ServerCateRoot.DataBean bean) {
        // Meet list, same name and bean contract as the other category lists.
        Intent in = new Intent(mActivity, MeetListActivity.class);
        in.putExtra("name", name);
        in.putExtra("bean", bean);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 路演征集 详情
     *
     * @param mActivity
     * @param id
     * @param name
     */
    public static void toMeetDetailActivity(Activity mActivity, String id, String name) {
        Intent in = new Intent(mActivity, MeetDetailActivity.class);
        // Same id and name pair as the other detail screens.
        in.putExtra("id", id);
        in.putExtra("name", name);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 专家成员 列表
     *
     * @param mActivity
     */
    public static void toExpertListActivity(Activity mActivity) {
        // Unlike the other list launchers, the expert list takes neither a name nor a bean.
        Intent in = new Intent(mActivity, ExpertListActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 专家成员 详情
     *
     * @param mActivity
     * @param id
     * @param name
     */
    public static void toExpertDetailActivity(Activity mActivity, String id, String name) {
        Intent in = new Intent(mActivity, ExpertDetailActivity.class);
        // Expert detail, same id and name pair.
        in.putExtra("id", id);
        in.putExtra("name", name);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 通告 详情
     *
     * @param mActivity
     * @param id
     */
    public static void toNoticeDetailActivity(Activity mActivity, String id) {
        // This launcher targets the same message detail screen as toMineMsgDetailActivity but sets
        // only "id", so on this path that screen's getStringExtra("name") yields null.
        Intent in = new Intent(mActivity, MineMsgDetailActivity.class);
        in.putExtra("id", id);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 主界面
     *
     * @param mActivity
     */
    public static void toUIActivity(Activity mActivity) {
        // No "flag" extra is set, so HomeActivity sees whatever default it passes to getIntExtra.
        Intent in = new Intent(mActivity, HomeActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 主界面 购物车界面
     *
     * @param mActivity
     */
    public static void toCartActivity(Activity mActivity) {
        Intent in = new Intent(mActivity, HomeActivity.class);
        // The int 4 is read back by HomeActivity under "flag"; it has to stay an int extra,
        // because getStringExtra on an int value returns null.
        in.putExtra("flag", 4);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 主界面 分类界面
     *
     * @param mActivity
     */
    public static void toCateActivity(Activity mActivity) {
        Intent in = new Intent(mActivity, HomeActivity.class);
        // The same home screen with flag 1; the meaning of each number is decided in HomeActivity,
        // so new values must be added there as well.
        in.putExtra("flag", 1);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  个人信息界面
     *
     * @param mActivity
     * @param bean
     */
    public static void toMineInformationActivity(Context mActivity, MineRoot.DataBean bean) {
        // Takes any Context, but no FLAG_ACTIVITY_NEW_TASK is added, and Android requires that
        // flag when an activity is started from a context that is not an Activity, so the context
        // passed should be an Activity.
        Intent in = new Intent(mActivity, MineInformationActivity.class);
        // The user's MineRoot.DataBean goes under "bean"; the same Parcelable-or-Serializable rule
        // applies for this overload to compile.
        in.putExtra("bean", bean);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  设置界面
     *
     * @param mActivity
     */
    public static void toSettingActivity(Context mActivity) {
        // Context parameter again; the same Activity requirement as toMineInformationActivity
        // applies.
        Intent in = new Intent(mActivity, MineSettingActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  修改用户名界面
     *
     * @param mActivity
     * @param nick
     */
    public static void toUserNameActivity(Activity mActivity, String nick) {
        Intent in = new Intent(mActivity, MineSettingUserNameActivity.class);
        // The current nickname goes under "nick", a key used only by this launcher.
        in.putExtra("nick", nick);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  修改密码界面
     *
     * @param mActivity
     */
    public static void toUpdatePwdActivity(Activity mActivity) {
        Intent in = new Intent(mActivity, MineUpdatePwdActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  关于界面
     *
     * @param mActivity
     */
    public static void toMineAboutActivity(Context mActivity) {
        // Context parameter; the caller should be an Activity for the reason given at
        // toMineInformationActivity.
        Intent in = new Intent(mActivity, MineAboutActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  消息界面
     *
     * @param mActivity
     */
    public static void toMineMsgActivity(Context mActivity) {
        // Context parameter with no extras; the same Activity requirement applies.
        Intent in = new Intent(mActivity, MineMsgActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  消息详情界面
     *
     * @param mActivity
     * @param id
     * @param title
     */
    public static void toMineMsgDetailActivity(Context mActivity, String id, String title) {
        Intent in = new Intent(mActivity, MineMsgDetailActivity.class);
        // The message id is a String under "id", as in the other detail launchers.
        in.putExtra("id", id);
        // The title parameter is stored under "name", matching the key the other detail launchers
        // use for display text.
        in.putExtra("name", title);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  收藏服务界面
     *
     * @param mActivity
     */
    public static void toMineCollectActivity(Activity mActivity) {
        // No extras; the collection screen gets no arguments from here.
        Intent in = new Intent(mActivity, MineCollectActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  我联系的界面
     *
     * @param mActivity
     */
    public static void toMineContactActivity(Activity mActivity) {
        // No extras are passed to this screen.
        Intent in = new Intent(mActivity, MineContactActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  联系我的界面
     *
     * @param mActivity
     */
    public static void toMineContactMeActivity(Activity mActivity) {
        // No extras are passed to this screen either.
        Intent in = new Intent(mActivity, MineContactMeActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  申请历史
     *
     * @param mActivity
     */
    public static void toMineHistoryActivity(Activity mActivity) {
        // No extras; the history list gets no arguments.
        Intent in = new Intent(mActivity, MineHistoryActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  申请历史详情
     *
     * @param mActivity
     * @param id
     * @param position
     */
    public static void toMineHistoryDetailActivity(Activity mActivity, String id, int position) {
        Intent in = new Intent(mActivity, MineHistoryDetailActivity.class);
        in.putExtra("id", id);
        // The int parameter named position is stored under "status", so the history detail screen
        // must read it with getIntExtra("status", ...).
        in.putExtra("status", position);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  建议反馈
     *
     * @param mActivity
     */
    public static void toMineSuggestActivity(Activity mActivity) {
        // No extras are passed to the feedback screen.
        Intent in = new Intent(mActivity, MineSuggestActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  取消界面
     *
     * @param mActivity
     */
    public static void toMineCancelActivity(Activity mActivity) {
        // No extras are passed to the cancel screen.
        Intent in = new Intent(mActivity, MineCancelActivity.class);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  银行账户信息
     *
     * @param mActivity
     * @param bank
     * @param num
     * @param addr
     * @param name
     */
    public static void toBankActivity(Activity mActivity, String bank, String num, String addr, String name) {
        Intent in = new Intent(mActivity, MineSettingBankActivity.class);
        // The argument order bank, num, addr, name maps to the keys bankName, bankCard,
        // bankAddress, name; all four are Strings, so a reordered call compiles and fills the
        // wrong fields.
        in.putExtra("bankName", bank);
        in.putExtra("bankCard", num);
        in.putExtra("bankAddress", addr);
        in.putExtra("name", name);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  支付宝账号
     *
     * @param mActivity
     * @param num
     * @param name
     */
    public static void toAlipayActivity(Activity mActivity, String num, String name) {
        Intent in = new Intent(mActivity, MineSettingAlipayActivity.class);
        // The account number and holder name go under "num" and "name"; both are Strings, so their
        // order at the call site matters.
        in.putExtra("num", num);
        in.putExtra("name", name);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  申请投资
     *
     * @param mActivity
     */
    public static void toMineApplyInvestActivity(Activity mActivity, MineRoot.DataBean bean) {
        Intent in = new Intent(mActivity, MineApplyInvestActivity.class);
        // The application form gets the user's MineRoot.DataBean under "bean", the same key and
        // type as the profile screen.
        in.putExtra("bean", bean);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  申请投资 拓展
     *
     * @param mActivity
     * @param json
     */
    public static void toMineApplyInvestNextActivity(Activity mActivity, String json) {
        Intent in = new Intent(mActivity, MineApplyInvestNextActivity.class);
        // The form data travels as one JSON string under "json"; intent extras cross a Binder
        // transaction with a bounded buffer, so a very large string makes the launch fail.
        in.putExtra("json", json);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  申请投资详情
     *
     * @param mActivity
     */
    public static void toMineApplyInvestDetailActivity(Activity mActivity, int flag) {
        Intent in = new Intent(mActivity, MineApplyInvestDetailActivity.class);
        // The int parameter flag is stored under "status", the same key the history detail uses.
        in.putExtra("status", flag);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  申请项目
     *
     * @param mActivity
     */
    public static void toMineApplyProjectActivity(Activity mActivity, MineRoot.DataBean bean) {
        Intent in = new Intent(mActivity, MineApplyProjectActivity.class);
        // Same "bean" contract as the invest application.
        in.putExtra("bean", bean);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  申请项目 下一步
     *
     * @param mActivity
     * @param json
     */
    public static void toMineApplyProjectNextActivity(Activity mActivity, String json) {
        Intent in = new Intent(mActivity, MineApplyProjectNextActivity.class);
        // Same single "json" string contract as the invest next step.
        in.putExtra("json", json);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  申请项目详情
     *
     * @param mActivity
     */
    public static void toMineApplyProjectDetailActivity(Activity mActivity, int flag) {
        Intent in = new Intent(mActivity, MineApplyProjectDetailActivity.class);
        // flag goes under "status", as in the other application detail launchers.
        in.putExtra("status", flag);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  申请服务
     *
     * @param mActivity
     */
    public static void toMineApplyServerActivity(Activity mActivity, MineRoot.DataBean bean) {
        Intent in = new Intent(mActivity, MineApplyServerActivity.class);
        // Service application, same "bean" contract.
        in.putExtra("bean", bean);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  申请服务详情
     *
     * @param mActivity
     */
    public static void toMineApplyServerDetailActivity(Activity mActivity, int flag) {
        Intent in = new Intent(mActivity, MineApplyServerDetailActivity.class);
        // flag under "status" again; the detail screen must read it as an int.
        in.putExtra("status", flag);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  申请专家
     *
     * @param mActivity
     */
    public static void toMineApplyExpertActivity(Activity mActivity, MineRoot.DataBean bean) {
        Intent in = new Intent(mActivity, MineApplyExpertActivity.class);
        // Expert application, same "bean" contract.
        in.putExtra("bean", bean);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  申请专家详情
     *
     * @param mActivity
     */
    public static void toMineApplyExpertDetailActivity(Activity mActivity, int flag) {
        Intent in = new Intent(mActivity, MineApplyExpertDetailActivity.class);
        // flag under "status", matching the other application detail screens.
        in.putExtra("status", flag);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  网页WebView
     *
     * @param mActivity
     * @param url
     * @param title
     */
    public static void toMyWebActivity(Activity mActivity, String url, String title) {
        Intent in = new Intent(mActivity, MyWebView2.class);
        // url and title are passed unchanged; nothing here checks or encodes the url.
        in.putExtra("url", url);
        in.putExtra("title", title);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  网页WebView
     *
     * @param mActivity
     * @param url
     * @param title
     */
    public static void toWebFileActivity(Activity mActivity, String url, String title) {
        Intent in = new Intent(mActivity, Web2Activity.class);
        // Same url and title keys as toMyWebActivity; only the target class differs.
        in.putExtra("url", url);
        in.putExtra("title", title);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 我的  PDF文件
     *
     * @param mActivity
     * @param url
     */
    public static void toPDFActivity(Activity mActivity, String url, String title) {
        Intent in = new Intent(mActivity, PDFActivity.class);
        // Same url and title keys as the web launchers, so the PDF screen reads them under those
        // names.
        in.putExtra("url", url);
        in.putExtra("title", title);
        mActivity.startActivity(in);
    }

    /**
     * 跳转 查看大图
     *
     * @param mActivity
     */
    public static void toLookImgActivity(Activity mActivity, int position, ArrayList<String> images) {
        Intent intent = new Intent(mActivity, MyLookImgActivity.class);
        // position and images are separate extras; nothing here checks the index against the list
        // size.
        intent.putExtra("position", position);
        // putStringArrayListExtra accepts only an ArrayList<String>, which is why the parameter
        // has that concrete type rather than List.
        intent.putStringArrayListExtra("images", images);
        // With no shared-element pairs, makeSceneTransitionAnimation turns on the window's
        // activity transitions for this launch; the method exists from API level 21.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(mActivity);
        // The options Bundle goes in as the second argument so the transition applies; without it
        // the viewer opens with the default animation.
        mActivity.startActivity(intent, options.toBundle());
    }
}
