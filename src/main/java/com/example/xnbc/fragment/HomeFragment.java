/*
 * Builds the home screen: a header bar that turns opaque on scroll, a banner carousel, an advert
 * image, a scrolling notice ticker, eight shortcut tiles and three tabbed lists. onCreateView
 * inflates the layout once, wires the views in init, sets up the three RecyclerView adapters in
 * initData, then fires the banner, advert, notice and first-tab requests. Each request passes a
 * flag string to HttpUtil.loadOk, and flush switches on those same flag strings to parse the JSON
 * and update the matching view or list. The fields pageNum and type are shared by the tab clicks,
 * pull-to-refresh, load-more and flush, and flush clears a list and switches the visible tab only
 * when pageNum is 1.
 */
package com.example.xnbc.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.xnbc.R;
import com.example.xnbc.adapter.MyHomeListOneAdapter;
import com.example.xnbc.adapter.MyHomeListThreeAdapter;
import com.example.xnbc.adapter.MyHomeListTwoAdapter;
import com.example.xnbc.base.BaseFragment;
import com.example.xnbc.root.BannerRoot;
import com.example.xnbc.root.HomeListOneRoot;
import com.example.xnbc.root.HomeListThreeRoot;
import com.example.xnbc.root.HomeListTwoRoot;
import com.example.xnbc.root.HomeNoticeRoot;
import com.example.xnbc.utils.EventMsg;
import com.example.xnbc.utils.HttpUtil;
import com.example.xnbc.utils.ImgUtils;
import com.example.xnbc.utils.PicassoImageLoader;
import com.example.xnbc.utils.SkipUtils;
import com.example.xnbc.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Because init passes this to setOnClickListener and onClick and flush are overrides, BaseFragment
 * supplies the click listener type and the flush hook, along with mContext, hideInput and
 * getStatusBarHeight.
 */
public class HomeFragment extends BaseFragment {

    private View v;
    private NestedScrollView nestedScrollView;
    private LinearLayout llTop;
    private SmartRefreshLayout srl;
    private RecyclerView rl1,rl2,rl3;
    private EditText etSearch;
    /**
     * The 1-based page index sent in all three list requests. Switching tab or refreshing resets
     * it to 1, and only load-more increments it.
     */
    private int pageNum=1;
    private MarqueeView marqueeView;
    /**
     * Notice titles shown by the marquee. They are added in the same order as nRoot's data, so a
     * marquee position indexes nRoot directly.
     */
    private List<String> info;
    private LinearLayout llHome1,llHome2,llHome3,llHome4,llHome5,llHome6,llHome7,llHome8;
    private Banner banner;
    private TextView tvEmpty,tvList1,tvList2,tvList3;
    private int type=0;//0一览 1政府 2招商
    private LinearLayout llList1,llList2,llList3,llSearch;
    private View viewList1,viewList2,viewList3;
    private ImageView ivAdvertise;


    /**
     * Holds the last parsed notice response. The marquee click handler reads ids from it, so it
     * must stay in step with info.
     */
    private HomeNoticeRoot nRoot;
    private BannerRoot root;
    private BannerRoot.DataBean advertiseRoot;


    private MyHomeListOneAdapter oneAdapter;
    private MyHomeListTwoAdapter twoAdapter;
    private MyHomeListThreeAdapter threeAdapter;
    /**
     * These backing lists are handed to the adapters in initData. flush mutates these same
     * instances and then calls notifyDataSetChanged, and item clicks read from them by position.
     */
    private List<HomeListOneRoot.DataBean.ListBean> dataOne;
    private List<HomeListTwoRoot.DataBean> dataTwo;
    private List<HomeListThreeRoot.DataBean.ListBean> dataThree;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in v. When the fragment's view is recreated, the same
        // hierarchy is returned and the initial requests are not sent again.
        if (v==null){
            v=View.inflate(getActivity(), R.layout.fragment_home,null);
            init(v);
            // Makes the top bar full width with content height, padded down by the status bar
            // height so its content sits below the status bar.
            FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            llTop.setPadding(0,getStatusBarHeight(),0,0);
            llTop.setLayoutParams(lp);
            initData();
            getBanner();
            getAdvertise();
            getNotice();
            getHomeData();
        }
        // Registered on every call, outside the null check, to pair with the unregister that runs
        // on every onDestroyView.
        EventBus.getDefault().register(this);
        return v;
    }

    private void init(View v){
        nestedScrollView=v.findViewById(R.id.nsv_good_root);
        llTop=v.findViewById(R.id.ll_middle_top);
        srl=v.findViewById(R.id.srl);
        rl1=v.findViewById(R.id.rl1);
        rl2=v.findViewById(R.id.rl2);
        rl3=v.findViewById(R.id.rl3);
        etSearch=v.findViewById(R.id.et_search);
        marqueeView=v.findViewById(R.id.marqueeView);
        banner=v.findViewById(R.id.banner);
        llHome1=v.findViewById(R.id.ll_home1);
        llHome2=v.findViewById(R.id.ll_home2);
        llHome3=v.findViewById(R.id.ll_home3);
        llHome4=v.findViewById(R.id.ll_home4);
        llHome5=v.findViewById(R.id.ll_home5);
        llHome6=v.findViewById(R.id.ll_home6);
        llHome7=v.findViewById(R.id.ll_home7);
        llHome8=v.findViewById(R.id.ll_home8);
        tvEmpty=v.findViewById(R.id.tv_empty);
        tvList1=v.findViewById(R.id.tv_list1);
        tvList2=v.findViewById(R.id.tv_list2);
        tvList3=v.findViewById(R.id.tv_list3);
        viewList1=v.findViewById(R.id.view_list1);
        viewList2=v.findViewById(R.id.view_list2);
        viewList3=v.findViewById(R.id.view_list3);
        llList1=v.findViewById(R.id.ll_list1);
        llList2=v.findViewById(R.id.ll_list2);
        llList3=v.findViewById(R.id.ll_list3);
        llSearch=v.findViewById(R.id.ll_search);
        ivAdvertise=v.findViewById(R.id.iv_advertise);

        llList1.setOnClickListener(this);
        llList2.setOnClickListener(this);
        llList3.setOnClickListener(this);

        llHome1.setOnClickListener(this);
        llHome2.setOnClickListener(this);
        llHome3.setOnClickListener(this);
        llHome4.setOnClickListener(this);
        llHome5.setOnClickListener(this);
        llHome6.setOnClickListener(this);
        llHome7.setOnClickListener(this);
        llHome8.setOnClickListener(this);
        llSearch.setOnClickListener(this);

        // Starts fully transparent, which matches alpha 0 at scrollY 0 in the scroll listener
        // below.
        llTop.setBackgroundColor(Color.argb(0,233,126,19));

        // Load-more stays off until a GetHomeData response reports another page.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always returns to the first tab. type and pageNum are reset, and the
                // GetHomeData response, arriving with pageNum 1, clears dataOne and reselects tab
                // 0.
                pageNum=1;
                type=0;
                getBanner();
                getNotice();
                getAdvertise();
                getHomeData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only the first tab's list is requested here. flush appends the result because
                // pageNum is now above 1.
                pageNum++;
                getHomeData();
            }
        });



        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha is scrollY times 255, capped at 255. For example, scrollY 0 gives 0,
                // scrollY 1 gives 255, and scrollY 5 gives 1275, which is capped to 255. So the
                // bar is opaque as soon as the view scrolls at all.
                int alpha = (scrollY >= 10 ? 1 : scrollY) * 255;
                if (alpha>255)alpha=255;
                llTop.setBackgroundColor(Color.argb(alpha,233,126,19));
            }
        });


        // The lists are created here, before initData hands them to the adapters and before the
        // marquee is started with info.
        info=new ArrayList<>();
        dataOne=new ArrayList<>();
        dataTwo=new ArrayList<>();
        dataThree=new ArrayList<>();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and an empty or whitespace-only
                // entry shows a prompt toast. Returning false lets the default editor handling
                // continue.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    String search=etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(search)){
                        ToastUtils.showToast(mContext,"输入商品名称");
                    }else {
                        hideInput();
                        etSearch.setText("");
                    }
                }
                return false;
            }
        });

        // Starts with the still-empty info list. The GetHomeNotice case in flush restarts the
        // marquee with the loaded titles.
        marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener(){
            @Override
            public void onItemClick(int position, TextView textView) {
                // position indexes nRoot's data because info was built from it in the same order.
                // Items exist only after a notice response, so nRoot is already set when an item
                // is clicked.
                SkipUtils.toHomeNoticeDetailActivity(getActivity(),nRoot.getData().get(position).getId());
            }
        });

        banner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
            }
        });
    }
    private void initData() {
        // A one-column GridLayoutManager lays the items out as a vertical list. Focus and nested
        // scrolling are turned off so the list scrolls with the outer NestedScrollView and does
        // not take focus; rl2 and rl3 below are set up the same way.
        GridLayoutManager gm = new GridLayoutManager(getActivity(),1);
        rl1.setLayoutManager(gm);
        rl1.setFocusable(false);
        rl1.setNestedScrollingEnabled(false);
        oneAdapter = new MyHomeListOneAdapter(getActivity(),dataOne);
        oneAdapter.bindToRecyclerView(rl1);
        oneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the clicked item's id and name, read from dataOne
                // by position.
                SkipUtils.toSearchProjectDetailActivity(getActivity(),dataOne.get(position).getId(),dataOne.get(position).getName());
            }
        });

        GridLayoutManager gm2 = new GridLayoutManager(getActivity(),1);
        rl2.setLayoutManager(gm2);
        rl2.setFocusable(false);
        rl2.setNestedScrollingEnabled(false);
        twoAdapter = new MyHomeListTwoAdapter(getActivity(),dataTwo);
        twoAdapter.bindToRecyclerView(rl2);
        twoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SkipUtils.toGovernmentDetailActivity(getActivity(),dataTwo.get(position).getId(),
                        dataTwo.get(position).getName());
            }
        });

        GridLayoutManager gm3 = new GridLayoutManager(getActivity(),1);
        rl3.setLayoutManager(gm3);
        rl3.setFocusable(false);
        rl3.setNestedScrollingEnabled(false);
        threeAdapter = new MyHomeListThreeAdapter(getActivity(),dataThree);
        threeAdapter.bindToRecyclerView(rl3);
        threeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SkipUtils.toMeetDetailActivity(getActivity(),
                        dataThree.get(position).getId(),dataThree.get(position).getName());
            }
        });
    }


    /**
     * The banner and the advert both call getBanners and differ only in the type value and the
     * flag, which sends each response to its own case in flush.
     */
    private void getBanner() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type","2");
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(getActivity(), "https://api.example/api/member/getBanners",json,this,"GetBanner",false);
    }
    private void getAdvertise() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type","5");
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(getActivity(), "https://api.example/api/member/getBanners",json,this,"getAdvertise",true);
    }

    /**
     * The body is an empty JSON object, {}.
     */
    private void getNotice() {
        HashMap<String, String> map = new HashMap<>();
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(getActivity(), "https://api.example/api/member/getNotices",json,this,"GetHomeNotice",true);
    }

    /**
     * Page size 10. In flush, pageNum decides whether the list is replaced (when it is 1) or
     * appended to.
     */
    private void getHomeData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum",String.valueOf(pageNum));
        map.put("pageSize","10");
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(getActivity(), "https://api.example/api/miniapp/getNewItemsList",json,this,"GetHomeData",true);
    }

    /**
     * Requests 6 items. The GetHomeDataTwo case turns load-more off, so only this first page is
     * shown.
     */
    private void getHomeDataTwo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum",String.valueOf(pageNum));
        map.put("pageSize","6");
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(getActivity(), "https://api.example/api/member/getFirstGovernment",json,this,"GetHomeDataTwo",true);
    }

    /**
     * Page size 10. The GetHomeDataThree case leaves load-more off, so only one page is shown.
     */
    private void getHomeDataThree() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum",String.valueOf(pageNum));
        map.put("pageSize","10");
        String json = new JSONObject(map).toString();
        HttpUtil.loadOk(getActivity(), "https://api.example/api/member/getRoadShow",json,this,"GetHomeDataThree",true);
    }

    @Override
    public void onClick(View view) {
        // Tiles 1 to 6 open list or search screens with an empty string and a null argument. Tiles
        // 7 and 8 and the search bar open screens with no arguments.
        switch (view.getId()){
            case R.id.ll_home1:
                SkipUtils.toSearchProjectActivity(getActivity(),"", null);
                break;
            case R.id.ll_home2:
                SkipUtils.toSearchInvestActivity(getActivity(),"", null);
                break;
            case R.id.ll_home3:
                SkipUtils.toGovernmentListActivity(getActivity(),"", null);
                break;
            case R.id.ll_home4:
                SkipUtils.toSkillListActivity(getActivity(),"", null);
                break;
            case R.id.ll_home5:
                SkipUtils.toMeetListActivity(getActivity(),"", null);
                break;
            case R.id.ll_home6:
                SkipUtils.toSearchServerActivity(getActivity(),"", null);
                break;
            case R.id.ll_home7://发布资料
                SkipUtils.toSkillPublishActivity(getActivity());
                break;
            case R.id.ll_home8://专家支撑
                SkipUtils.toExpertListActivity(getActivity());
                break;
            // A tab click refetches only when the tab changes. The tab styling and list visibility
            // switch later, in flush, once the page-1 response arrives.
            case R.id.ll_list1:
                if (type!=0){
                    pageNum=1;
                    type=0;
                    getHomeData();
                }
                break;
            case R.id.ll_list2:
                if (type!=1){
                    pageNum=1;
                    type=1;
                    getHomeDataTwo();
                }
                break;
            case R.id.ll_list3:
                if (type!=2){
                    pageNum=1;
                    type=2;
                    getHomeDataThree();
                }
                break;
            case R.id.ll_search://搜索
                SkipUtils.toHomeSearchActivity(getActivity());
                break;
        }
    }

    @Override
    public void flush(String json,String flag){
        super.flush(json,flag);
        // Each case parses the JSON with fastjson into its root type. When the banner or advert
        // data is empty, those views are left as they were.
        switch (flag){
            case "GetBanner":
                root = JSON.parseObject(json,BannerRoot.class);
                if (root.getData().size()>0){
                    // The banner images rotate every 5000 ms, that is 5 seconds.
                    banner.setImageLoader(new PicassoImageLoader()).setImages(root.getData()).setDelayTime(5000).start();
                }
                break;
            case "getAdvertise":
                BannerRoot bannerRoot = JSON.parseObject(json,BannerRoot.class);
                if (bannerRoot.getData().size()>0){
                    advertiseRoot=bannerRoot.getData().get(0);
                    ImgUtils.loaderSquare(mContext,advertiseRoot.getImgUrl(),ivAdvertise);
                }
                break;
            case "GetHomeNotice":
                nRoot = JSON.parseObject(json,HomeNoticeRoot.class);
                // Cleared before refilling so that a refresh replaces the notice titles instead of
                // duplicating them.
                info.clear();
                for (int i = 0; i < nRoot.getData().size(); i++) {
                    info.add(nRoot.getData().get(i).getName());
                }
                marqueeView.startWithList(info);
                break;
            case "GetHomeData":
                // Both finish calls run whatever triggered the request, so they end either a
                // pull-to-refresh or a load-more indicator.
                srl.finishRefresh(true);
                srl.finishLoadMore(true);
                HomeListOneRoot listRoot = JSON.parseObject(json,HomeListOneRoot.class);
                // Load-more follows the server's hasNextPage flag, so it turns off after the last
                // page.
                srl.setEnableLoadMore(listRoot.getData().isHasNextPage());
                // Example: page 1 with 10 items replaces dataOne and selects tab 0. After
                // load-more, page 2 with 4 items is appended to give 14, and the tab is left
                // alone.
                if (pageNum==1)dataOne.clear();
                dataOne.addAll(listRoot.getData().getList());
                // The empty label is shared by all three tabs and reflects only the list that was
                // just updated.
                tvEmpty.setVisibility(dataOne.size()<=0?View.VISIBLE:View.GONE);
                oneAdapter.notifyDataSetChanged();
                if (pageNum==1)setTabTextStyle(0);
                break;
            case "GetHomeDataTwo":
                srl.finishRefresh(true);
                srl.finishLoadMore(true);
                HomeListTwoRoot twoRoot = JSON.parseObject(json,HomeListTwoRoot.class);
                srl.setEnableLoadMore(false);
                if (pageNum==1)dataTwo.clear();
                dataTwo.addAll(twoRoot.getData());
                tvEmpty.setVisibility(dataTwo.size()<=0?View.VISIBLE:View.GONE);
                twoAdapter.notifyDataSetChanged();
                if (pageNum==1)setTabTextStyle(1);
                break;
            case "GetHomeDataThree":
                srl.finishRefresh(true);
                srl.finishLoadMore(true);
                HomeListThreeRoot threeRoot = JSON.parseObject(json,HomeListThreeRoot.class);
                srl.setEnableLoadMore(threeRoot.getData().isHasNextPage());
                srl.setEnableLoadMore(false);
                if (pageNum==1)dataThree.clear();
                dataThree.addAll(threeRoot.getData().getList());
                tvEmpty.setVisibility(dataThree.size()<=0?View.VISIBLE:View.GONE);
                threeAdapter.notifyDataSetChanged();
                if (pageNum==1)setTabTextStyle(2);
                break;
        }
    }

    /**
     * 设置标题
     */
    private void setTabTextStyle(int type){
        // setTextAppearance(int) exists from API 23 (M). Older versions need the overload that
        // takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            tvList1.setTextAppearance(type==0? R.style.tv_home_sel:R.style.tv_home);
            tvList2.setTextAppearance(type==1? R.style.tv_home_sel:R.style.tv_home);
            tvList3.setTextAppearance(type==2? R.style.tv_home_sel:R.style.tv_home);
        }else{
            tvList1.setTextAppearance(mContext,type==0? R.style.tv_home_sel:R.style.tv_home);
            tvList2.setTextAppearance(mContext,type==1? R.style.tv_home_sel:R.style.tv_home);
            tvList3.setTextAppearance(mContext,type==2? R.style.tv_home_sel:R.style.tv_home);
        }
        // Only the selected tab's RecyclerView and its matching viewList view are shown. The
        // others are set to GONE, so they take no space in the layout.
        rl1.setVisibility(type==0?View.VISIBLE:View.GONE);
        rl2.setVisibility(type==1?View.VISIBLE:View.GONE);
        rl3.setVisibility(type==2?View.VISIBLE:View.GONE);
        viewList1.setVisibility(type==0?View.VISIBLE:View.GONE);
        viewList2.setVisibility(type==1?View.VISIBLE:View.GONE);
        viewList3.setVisibility(type==2?View.VISIBLE:View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters on every view teardown to balance the register done on every onCreateView
        // call.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers EventMsg posts here while the fragment is registered, from onCreateView
     * until onDestroyView.
     */
    @Subscribe
    public void event(EventMsg em){
        switch (em.getFlag()){

        }
    }
}
