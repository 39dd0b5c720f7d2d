/*
 * Shows a fixed list of sixteen languages through LanguageAdapter, with a LangActivityHolder built
 * on this activity passed in as the listener. The from intent extra switches the behaviour. When
 * from is non-empty, onCreate calls m(true) and n(true) on t(), and the home item triggers
 * onBackPressed. When from is null or empty, neither happens, and t().p("") runs in both cases.
 */
package youtube.shorts.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.t.c.l;

import java.util.ArrayList;

import app.locale.StringPair;
import app.ui.list.LanguageAdapter;
import app.ui.listeners.BaseLanguageActivity;
import app.ui.listeners.LangActivityHolder;

import youtube.shorts.R;

public class LangActivity extends BaseLanguageActivity {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public LanguageAdapter adapter;
    public Toolbar toolbar;
    public String sourceFrom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_lang);

        sourceFrom = getIntent().getStringExtra("from");

        recyclerView = findViewById(R.id.recyclerview);
        // The same layoutManager supplies its r field to the l decoration below and then becomes
        // the list's layout manager, so it has to be built first.
        layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        toolbar = findViewById(R.id.toolbar);
        x(toolbar);
        if (!TextUtils.isEmpty(sourceFrom)) {
            t().m(true);
            t().n(true);
        }
        t().p("");

        l dividerItemDecoration = new l(recyclerView.getContext(),
                layoutManager.r);
        recyclerView.g(dividerItemDecoration);

        recyclerView.setLayoutManager(layoutManager);

        ArrayList<StringPair> arrayList = new ArrayList<>();
        // Each pair holds a display name and a language code, and the entries reach the adapter in
        // this order; Indonesian uses in, not id.
        arrayList.add(new StringPair("Arabic", "ar"));
        arrayList.add(new StringPair("Bangla", "bn"));
        arrayList.add(new StringPair("English", "en"));
        arrayList.add(new StringPair("French", "fr"));
        arrayList.add(new StringPair("Filipino", "fil"));
        arrayList.add(new StringPair("German", "de"));
        arrayList.add(new StringPair("Indonesian", "in"));
        arrayList.add(new StringPair("Italian", "it"));
        arrayList.add(new StringPair("Kurdish", "ku"));
        arrayList.add(new StringPair("Malay", "ms"));
        arrayList.add(new StringPair("Portuguese", "pt"));
        arrayList.add(new StringPair("Russian", "ru"));
        arrayList.add(new StringPair("Serbian", "sr"));
        arrayList.add(new StringPair("Spanish", "es"));
        arrayList.add(new StringPair("Turkish", "tr"));
        arrayList.add(new StringPair("Uzbek", "uz"));


        LangActivityHolder languageSelectListener = new LangActivityHolder(this);

        adapter = new LanguageAdapter(arrayList, languageSelectListener);

        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home check is skipped when from is empty, and even after onBackPressed the method
        // falls through to the superclass result instead of returning true.
        if (!TextUtils.isEmpty(sourceFrom)) {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
