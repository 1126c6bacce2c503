package com.galvanex.cz.ui.knowledge.answer;

import static com.galvanex.cz.Steps.layout;

import android.content.Intent;

import com.galvanex.cz.R;
import com.galvanex.cz.Servers;
import com.galvanex.cz.ui.knowledge.Steps;
import com.galvanex.cz.ui.knowledge.question.QuestionThreeActivity;
import com.galvanex.cz.ui.my.myWallet.PayActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** Steps the answer-screen tests share. */
final class AnswerSteps {

    private AnswerSteps() {
    }

    /** The question page as a list row opens it (QuesionDetailActivity.start), laid out so its answers show. */
    static QuesionDetailActivity question(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuesionDetailActivity.class)
                .putExtra("id", id).putExtra("index", 0).putExtra("type", 1);
        QuesionDetailActivity screen = Robolectric.buildActivity(QuesionDetailActivity.class, intent).setup().get();
        layout(screen);
        return screen;
    }

    /** The logged-in user asks a question on its last step (title and body from the earlier steps), with the first topic. */
    static int ask(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionThreeActivity.class)
                .putExtra("title", title).putExtra("content", "");
        QuestionThreeActivity three = Robolectric.buildActivity(QuestionThreeActivity.class, intent).setup().get();
        ((android.support.v7.widget.SearchView) three.findViewById(R.id.sv_content)).setQuery("房", false);
        Steps.tap(Steps.row(three, R.id.irv, "买房"));
        Steps.titleRight(three);
        return Store.id(Servers.api.store.find("question", q -> title.equals(Store.str(q, "title"))));
    }

    /** Pays the order on the payment screen from the wallet balance. */
    static void payByWallet(PayActivity pay) {
        pay.findViewById(R.id.rb_0).performClick();
        pay.findViewById(R.id.bt_sure_pay).performClick();
        Servers.idle();
    }
}
