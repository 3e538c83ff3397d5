/*
 * Holds the list Moshi parses from battle_team_list, or null when that key is absent.
 */
package com.zensavio.dope_f.model.json

import com.squareup.moshi.Json

data class PointBattleInfoListResponseData(

    @Json(name = "battle_team_list")
    var battleTeamList: List<PointBattleTeamListResponseData>? = null

    )
