package com.solroto.clean.ui.main.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "game_select")
public class GameSelectEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
}
