/*
 * Shows the levels of one game mode as a three-column grid and marks each level as completed,
 * current or locked from the saved progress for that mode. The mode comes from the "activitynm"
 * intent extra, and the model list is filled after the adapter is attached.
 */
package com.example.kidsbraintest.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.resources.util.AppUtils;

import app.ui.LevelsBackClickListener;
import app.levellist.LevelListAdapter;
import app.billing.SoundHelper;
import app.effects.ButtonStyler;

import com.example.kidsbraintest.model.LevelNameModel;
import com.kids.braintest.braingames.R;

import java.util.ArrayList;
import java.util.List;

public class LevelsListActivity extends AppCompatActivity {

    public Context context;
    public RecyclerView recyclerView;
    public LevelListAdapter adapter;
    public List<LevelNameModel> levelList;
    public ImageView backImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_list);
        context=this;
        levelList=new ArrayList<>();
        recyclerView=findViewById(R.id.recyclerview);
        // The adapter is given the same list object that the loop at the end of onCreate fills.
        adapter=new LevelListAdapter(context,levelList);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        Handler handler=new Handler();
        backImage = findViewById(R.id.mImgBack);
        ButtonStyler.applyPressEffect(backImage);
        backImage.setOnClickListener(new LevelsBackClickListener(this));

        String[] levelNames;
        int gamecurentlevel;
        int type = 0;
        // The extra must be present, because equals is called on it. "Easy" selects mode 0,
        // "Expert" selects mode 1, and any other value selects mode 2, each with its own name
        // array and progress source.
        String activityname = getIntent().getStringExtra("activitynm");
        if(activityname.equals("Easy")){
            levelNames=context.getResources().getStringArray(R.array.levelnm);
            gamecurentlevel = AppUtils.getMaxLevel(context);
            type = 0;
        }else if (activityname.equals("Expert")){
            levelNames=context.getResources().getStringArray(R.array.levelnm1);
            gamecurentlevel = AppUtils.getUnlockedLevel(context);
            type = 1;
        }else{
            levelNames=context.getResources().getStringArray(R.array.levelnm2);
            SharedPreferences pref = context.getSharedPreferences(context.getPackageName(), 0);
            SharedPreferences.Editor editor = pref.edit();
             // Progress for mode 2 is read from the package-named preferences file and is 1 when
             // the key is missing.
             gamecurentlevel=pref.getInt("z_currentlevel",1);
            type = 2;
        }

        // Levels are numbered from 0. With progress 3, levels 0 to 2 get state 1, level 3 gets
        // state 0 and level 4 onward gets state -1.
        for(int i=0;i<levelNames.length;i++){
            LevelNameModel model=new LevelNameModel();
            model.setLevelno(i);
            model.setLevelname(new StringBuilder("").append(levelNames[i]).toString());
            model.setLevelmode(type);
            if(i<gamecurentlevel){
                model.setLevelstate(1);//complete image
            }else if(i==gamecurentlevel){
                model.setLevelstate(0);
            }else {
                model.setLevelstate(-1); // lock image
            }
            levelList.add(model);
        }
    }

    @Override
    public void onBackPressed() {
        // A repeated tap is ignored. Otherwise the screen finishes and then the back transition is
        // applied.
        if (SoundHelper.isDoubleTap()) return;
        finish();
        AppUtils.applyBackTransition(LevelsListActivity.this);
    }

}
