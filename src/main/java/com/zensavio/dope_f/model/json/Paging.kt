/*
 * Holds the optional last value read from a paging element.
 */
package com.zensavio.dope_f.model.json

data class Paging(val last: Int?) {
}
