/*
 * Single-method callback interface whose onTeamSelected receives one non-null Team from the
 * caller.
 */
package com.ralranix.account.core

import com.ralranix.account.data.Team

interface ITeamSelectListener {
    fun onTeamSelected(team: Team)
}
