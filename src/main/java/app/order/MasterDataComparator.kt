package app.order

/** The master-data ordering, under the package the response handler imports. */
typealias MasterDataComparator = app.comparators.MasterDataComparator
