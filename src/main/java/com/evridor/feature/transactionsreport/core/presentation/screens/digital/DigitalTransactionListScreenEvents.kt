/*
 * Defines the closed set of user actions that the digital transaction list screen can raise.
 * Stateless actions are singletons. Actions that carry a value are classes whose equality and hash
 * depend only on that value.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

/**
 * Because the class is sealed, a when over these events can be exhaustive with no else branch.
 */
public sealed class DigitalTransactionListScreenEvents {
    /**
     * The toString overrides return just the bare object name.
     */
    public data object OnRefreshClicked : DigitalTransactionListScreenEvents() {
        override fun toString(): String = "OnRefreshClicked"
    }

    public data object OnFilterClicked : DigitalTransactionListScreenEvents() {
        override fun toString(): String = "OnFilterClicked"
    }

    public data object OnClearFilterClicked : DigitalTransactionListScreenEvents() {
        override fun toString(): String = "OnClearFilterClicked"
    }

    /**
     * Two events with the same filterType are equal. For example, OnFilterTypeChanged(2) equals
     * another OnFilterTypeChanged(2).
     */
    public class OnFilterTypeChanged(public val filterType: Int) : DigitalTransactionListScreenEvents() {
        public override fun toString(): String = "OnFilterTypeChanged(filterType=$filterType)"

        public override fun hashCode(): Int = filterType.hashCode()

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnFilterTypeChanged) return false
            if (filterType != other.filterType) return false
            return true
        }
    }

    /**
     * The item is typed Any, so equality and hash come from the item's own equals and hashCode.
     */
    public class OnNavigateToDetails(public val item: Any) :
        DigitalTransactionListScreenEvents() {
        public override fun toString(): String = "OnNavigateToDetails(item=$item)"

        public override fun hashCode(): Int = item.hashCode()

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNavigateToDetails) return false
            if (item != other.item) return false
            return true
        }
    }

    /**
     * Keywords are compared by exact String equality, so case and whitespace differences make the
     * events unequal.
     */
    public class OnSearchChanged(public val keyword: String) : DigitalTransactionListScreenEvents() {
        public override fun toString(): String = "OnSearchChanged(keyword=$keyword)"

        public override fun hashCode(): Int = keyword.hashCode()

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSearchChanged) return false
            if (keyword != other.keyword) return false
            return true
        }
    }

    /**
     * Equality depends only on the boolean, so this class has just two distinct values.
     */
    public class OnLoadNextItems(public val firstPage: Boolean) : DigitalTransactionListScreenEvents() {
        public override fun toString(): String = "OnLoadNextItems(firstPage=$firstPage)"

        public override fun hashCode(): Int = firstPage.hashCode()

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnLoadNextItems) return false
            if (firstPage != other.firstPage) return false
            return true
        }
    }

    public data object OnBillExportClick : DigitalTransactionListScreenEvents() {
        override fun toString(): String = "OnBillExportClick"
    }
}
