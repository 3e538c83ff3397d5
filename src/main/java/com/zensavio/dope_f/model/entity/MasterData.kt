/*
 * Maps one row of the Room table dopef_master, with each property stored in the column named by
 * its ColumnInfo annotation. Every column is a non-null String, so Room declares them NOT NULL.
 */
package com.zensavio.dope_f.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dopef_master")
data class MasterData(
    @PrimaryKey
    val primaryIndex: Long,
    @ColumnInfo(name = "master_name")
    val masterName: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "artist_name")
    val artistName: String,
    @ColumnInfo(name = "full_name")
    val fullName: String,
    @ColumnInfo(name = "short_name")
    val shortName: String,
    @ColumnInfo(name = "mc_name")
    val mcName: String,
    @ColumnInfo(name = "order_no")
    val orderNo: String,
    @ColumnInfo(name = "team_id")
    val teamId: String,
    @ColumnInfo(name = "tag_id")
    val tagId: String,
    @ColumnInfo(name = "tab_label")
    val tabLabel: String,
    @ColumnInfo(name = "color_code")
    val colorCode: String,
    @ColumnInfo(name = "cell_label")
    val cellLabel: String
)
