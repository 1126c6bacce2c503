package com.galvanex.cz.ui.knowledge;

import com.jaydenxiao.common.base.a_2;
import com.galvanex.cz.R;

/**
 * 知识
 */
public class KnowledgeFragment extends a_2 {

    @Override
    protected int a() {
        return R.layout.fra_knowledge;
    }

    @Override
    protected void c() {
    }
}
