package com.zensavio.dope_f.model.json

import j3.i_2

/**
 * battleTeamList stays null when not set, which differs from an empty list.
 */
data class PointBattleInfoListResponseData(

    @i_2(name = "battle_team_list")
    var battleTeamList: List<PointBattleTeamListResponseData>? = null

    )
