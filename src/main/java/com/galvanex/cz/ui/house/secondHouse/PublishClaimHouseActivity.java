/*
 * Lets the user pick the role they claim a house under. The type string passed to start decides
 * which role rows are visible. Each row opens a follow-up screen with a fixed role code and the
 * same type.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;

public class PublishClaimHouseActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.rel_host)
    RelativeLayout rel_host;
    @Bind(R.id.rel_flatmate)
    RelativeLayout rel_flatmate;
    @Bind(R.id.rel_owner)
    RelativeLayout rel_owner;
    /**
     * Read once in init and passed unchanged to every role screen.
     */
    private String houseType;

    @Override
    public int getLayoutId() {
        return R.layout.act_publish_claim_house;
    }

    /**
     * Puts the type under "type", the key init reads back.
     */
    public static void start(BaseActivity activity, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        activity.startActivity(PublishClaimHouseActivity.class,bundle);
    }

    @Override
    public void init() {
        initToolbar();
         // The "type" extra must be present, since the equals call on the next line dereferences
         // it.
         houseType= getIntent().getStringExtra("type");
      // "house_second" shows only the owner row, and "house_rent" shows host and flatmate instead.
      // Any other type leaves the layout's own visibility.
      if(houseType.equals("house_second")){
          rel_host.setVisibility(View.GONE);
          rel_flatmate.setVisibility(View.GONE);
          rel_owner.setVisibility(View.VISIBLE);
      }else if(houseType.equals("house_rent")) {
          rel_host.setVisibility(View.VISIBLE);
          rel_flatmate.setVisibility(View.VISIBLE);
          rel_owner.setVisibility(View.GONE);
      }


    }

    private void initToolbar() {
        // Joins two string resources to form the title.
        tv_title.setText(getString(R.string.publish) + getString(R.string.claim));
        // The toolbar's navigation icon closes this screen.
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick({R.id.rel_host, R.id.rel_flatmate, R.id.rel_owner, R.id.rel_broker, R.id.rel_other})
    @Override
    public void onClick(View v) {
        // Host, flatmate, owner and other open MyIsOwnerActivity with codes 3, 4, 0 and 1. Broker
        // opens MyIsBrokerActivity with code 2.
        switch (v.getId()) {
            case R.id.rel_host: {
                MyIsOwnerActivity.start(context, 3, houseType);
            }
            break;
            case R.id.rel_flatmate: {
                MyIsOwnerActivity.start(context, 4, houseType);
            }
            break;
            case R.id.rel_owner: {
                MyIsOwnerActivity.start(context, 0, houseType);
            }
            break;
            case R.id.rel_broker: {
                MyIsBrokerActivity.start(context, 2, houseType);
            }
            break;
            case R.id.rel_other: {
                MyIsOwnerActivity.start(context, 1, houseType);
            }
            break;
        }
    }


}
