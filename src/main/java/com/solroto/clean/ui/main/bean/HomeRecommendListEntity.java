package com.solroto.clean.ui.main.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "home_recommend")
public class HomeRecommendListEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
}
