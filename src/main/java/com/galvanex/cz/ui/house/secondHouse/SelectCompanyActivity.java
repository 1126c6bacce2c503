/*
 * Shows a single-choice list of company names taken from a string-array resource, with the earlier
 * choice pre-checked. A tap posts the chosen position and name on the app's event bus and closes
 * the screen. Callers open it through start, passing the previous index.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.entity.house.CommonEditEntity;

/**
 * 选择公司
 */
public class SelectCompanyActivity extends BaseActivity {
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.lv_company)
    ListView lv_company;

    /**
     * companyIndex is the position chosen last time, or -1 when nothing has been chosen yet.
     */
    public static void start(BaseActivity context, int companyIndex) {
        // The key company_index must match the one initList reads; a different key would fall back
        // to -1 and leave nothing checked.
        Bundle bundle = new Bundle();
        bundle.putInt("company_index", companyIndex);
        context.startActivity(SelectCompanyActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_select_company;
    }

    @Override
    public void init() {
        initToolbar();
        initList();
    }

    /**
     * The chosen name and its position go back on "common_select_tag" as a CommonEditEntity, which
     * is what MyIsBrokerActivity listens for, and the screen closes.
     */
    private void initList() {
        final String[] companies = getResources().getStringArray(R.array.company_list);
        lv_company.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, companies));
        // CHOICE_MODE_SINGLE is needed for setItemChecked to show a mark; in the default mode the
        // call has no effect.
        lv_company.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        int companyIndex = getIntent().getIntExtra("company_index", -1);
        // An index of -1 means no earlier choice and skips pre-checking; for example, start(ctx,
        // 2) checks the third name.
        if (companyIndex >= 0) {
            lv_company.setItemChecked(companyIndex, true);
        }
        lv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes companies directly because the adapter shows that same array,
                // so position 0 posts the first name in company_list.
                rxManager.post("common_select_tag", new CommonEditEntity(position, companies[position]));
                ActivityUtil.finish(context);
            }
        });
    }

    private void initToolbar() {
        tv_title.setText(getString(R.string.please_select) + getString(R.string.company_));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
