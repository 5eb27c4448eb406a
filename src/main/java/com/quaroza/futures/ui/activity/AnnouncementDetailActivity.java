/*
 * Shows one announcement whose title, timestamp and body arrive as intent extras; the timestamp
 * defaults to the current time. The body is scanned off the main thread for tokens shaped
 * $(WORD)$. Each token whose word matches a main contract is replaced by that contract's name,
 * shown as a colored link that opens the contract's detail screen. The finished text is set on the
 * main thread, and if building it fails the raw body is shown instead.
 */
package com.quaroza.futures.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActivityNavigator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import unnamed.ContractModel;
import unnamed.DateUtils;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class AnnouncementDetailActivity extends FuturesBaseActivity {


    @BindView(R.id.toolbar_announcement_detail)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private String title;
    private long messageTime;
    private String content;

    @Override
    protected void initVariables() {
        super.initVariables();
        title = getIntent().getStringExtra("title");
        // When the timestamp extra is missing, the time the screen was opened is shown.
        messageTime = getIntent().getLongExtra("messageTime", System.currentTimeMillis());
        content = getIntent().getStringExtra("content");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_announcement_detail);
        initToolbar();
        initUI();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.title_announcement);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void initUI() {
        tvTitle.setText(title);
        // Timestamps are shown in the Hong Kong zone whatever the device's zone is.
        String dateTime = DateUtils.formatInZone(messageTime, "yyyy/MM/dd HH:mm:ss", "Asia/Hong_Kong");
        tvDate.setText(dateTime);
        // The title and date are set right away, and the body appears once the observable emits.
        this.switchTextToClickable(content)
                .subscribe(new Consumer<SpannableStringBuilder>() {
                    @Override
                    public void accept(SpannableStringBuilder clickableText) {
                        tvContent.setText(clickableText);
                        // Without this movement method the ClickableSpans render but do not
                        // respond to taps.
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                });

    }

    /**
     * 将$(SYMBOL)$替换为可点击的合约名称
     */
    private Observable<SpannableStringBuilder> switchTextToClickable(String withSymbol) {
        // Emits a single value: the built text, or an unstyled copy of the input on any error.
        return Observable.just(withSymbol)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, SpannableStringBuilder>() {
                    @Override
                    public SpannableStringBuilder apply(String s) throws Exception {
                        return buildClickableText(s);
                    }

                    public SpannableStringBuilder buildClickableText(String withSymbol) {
                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        // A token is a dollar sign, an opening parenthesis, one or more word
                        // characters, a closing parenthesis and a dollar sign; for example, in
                        // "see $(ABC)$ now" the match is "$(ABC)$".
                        Pattern pat = Pattern.compile("\\$\\(\\w+\\)\\$", Pattern.CASE_INSENSITIVE);
                        Matcher mat = pat.matcher(withSymbol);
                        // Marks the start of the text not yet copied. Each pass copies the plain
                        // text up to the match, then the replacement, and moves index past the
                        // match.
                        int index = 0;
                        while (mat.find(index)) {
                            int end = mat.end();
                            String symbol = mat.group();
                            // end minus the match length is the match start, so this copies the
                            // gap between the previous match and this one.
                            ssb.append(withSymbol.substring(index, end - symbol.length()));
                            if (symbol.length() > 4) {
                                // Strips the two-character delimiters on each side; for example,
                                // $(ABC)$ becomes ABC.
                                String cutSymbol = symbol.substring(2, symbol.length() - 2);
                                Contract contract = ContractModel.getMainContractBySymbol(cutSymbol);
                                // A symbol with no main contract keeps its token text unchanged
                                // and gets no link.
                                if (contract != null) {
                                    // The contract's display name replaces the whole token.
                                    String newSymbol = contract.getSymbolName();
                                    ssb.append(newSymbol);
                                    ClickableSpan clickableSpan = new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            // Replaces the default link styling without calling
                                            // super, so the name is colored but not underlined.
                                            ds.setColor(Color.parseColor("#6abef9"));
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            // contract is captured per loop pass, so each link
                                            // opens its own contract.
                                            ActivityNavigator.openContractDetailPort(AnnouncementDetailActivity.this, contract.getContractId());
                                        }
                                    };
                                    // The span covers exactly the name just appended, from its
                                    // start to the builder's end.
                                    ssb.setSpan(clickableSpan, ssb.length() - newSymbol.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else {
                                    ssb.append(symbol);
                                }
                            } else {
                                ssb.append(symbol);
                            }
                            index = end;
                        }
                        // Copies whatever follows the last match. With no tokens this copies the
                        // whole input, and empty input yields an empty builder.
                        if (index < withSymbol.length()) {
                            ssb.append(withSymbol.substring(index, withSymbol.length()));
                        }
                        return ssb;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).onErrorReturn((Function<Throwable, SpannableStringBuilder>) throwable -> new SpannableStringBuilder(withSymbol));
    }
}
