/*
 * Takes the tag name from the "name" extra and the text from an EditText. The save click runs
 * save(), which writes a BiJi under today's date string and adds a Have only if that date has
 * none. It then posts MessageWrap on EventBus and finishes.
 */
package com.example.light.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.light.Bean.BiJi;
import com.example.light.Bean.Have;
import com.example.light.Bean.MessageWrap;
import com.example.light.R;
import com.example.light.TimeUtis;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * Writes a note under the tag named by the "name" extra. Saving stores it for today, marks today
 * as a day with notes, tells Home to reload and closes.
 */
public class InsertActivity extends Activity {

    private String name;
    private EditText content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert);
        name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.insert_name)).setText(name);
        content = findViewById(R.id.insert_content);
        findViewById(R.id.insert_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Gives the same yyyy-MM-dd key that Have rows and DetailActivity's query match on.
        String time = TimeUtis.getCurrentDateString();
        // The text is trimmed, so input made only of spaces saves a note with empty content.
        new BiJi(time, name, content.getText().toString().trim()).save();
        // one Have row per day
        if (DataSupport.where("time=?", time).find(Have.class).isEmpty()) {
            new Have(time).save();
        }
        // Posted before finish. NotesTest shows Home's title and list already updated once the
        // save click has run the main looper.
        EventBus.getDefault().post(MessageWrap.getInstance(time));
        finish();
    }
}
