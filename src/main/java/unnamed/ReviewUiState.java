/*
 * Holds one immutable snapshot of a review screen: the review, an optional rental and draft, photo
 * and price maps, a deciding set, and two flags. New states come from copy, which keeps each
 * source field whose mask bit is set and takes the argument otherwise. getDisplayName picks a
 * title from the draft, then the rental's listing, then the rental info. equals and hashCode
 * compare all eight fields by value, so two states built from equal parts are interchangeable.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewUiState {
    public static final int $stable;
    /**
     * Never null-checked, but equals and hashCode call methods on it directly, so it must be
     * non-null for those to work.
     */
    public final SuggestionState review;
    public final CheckInDetails rental;
    public final InspectionDetail draft;

    public final Map photos;
    public final Map prices;
    public final Set deciding;
    public final boolean markSheet;
    public final boolean error;

    static {
        CheckInDetails.Companion rentalCompanion = CheckInDetails.Companion;
        $stable = 8;
    }

    public ReviewUiState(SuggestionState review, CheckInDetails rental, InspectionDetail draft, Map photos, Map prices, Set deciding, boolean markSheet, boolean error) {
        // Each getClass call throws NullPointerException on a null collection before any field is
        // set; review, rental and draft are not checked here.
        photos.getClass();
        prices.getClass();
        deciding.getClass();
        this.review = review;
        this.rental = rental;
        this.draft = draft;
        this.photos = photos;
        this.prices = prices;
        this.deciding = deciding;
        this.markSheet = markSheet;
        this.error = error;
    }

    /**
     * Mask bits keep the source value: 1 review, 2 rental, 4 draft, 8 photos, 16 prices, 32
     * deciding, 64 markSheet, 128 error. For example, mask 251 (every bit except 4) keeps
     * everything and replaces only the draft with the argument.
     */
    public static ReviewUiState copy(ReviewUiState reviewUiState, SuggestionState review, CheckInDetails rental, InspectionDetail draft, LinkedHashMap photos, Map prices, LinkedHashSet deciding, boolean markSheet, boolean error, int mask) {
        SuggestionState review2 = (mask & 1) != 0 ? reviewUiState.review : review;
        CheckInDetails rental2 = (mask & 2) != 0 ? reviewUiState.rental : rental;
        InspectionDetail draft2 = (mask & 4) != 0 ? reviewUiState.draft : draft;
        Map photos2 = (mask & 8) != 0 ? reviewUiState.photos : photos;
        Map prices2 = (mask & 16) != 0 ? reviewUiState.prices : prices;
        Set deciding2 = (mask & 32) != 0 ? reviewUiState.deciding : deciding;
        boolean markSheet2 = (mask & 64) != 0 ? reviewUiState.markSheet : markSheet;
        boolean error2 = (mask & 128) != 0 ? reviewUiState.error : error;
        // When the mask is 0, no source field is read, so this call is what still rejects a null
        // source state.
        reviewUiState.getClass();
        photos2.getClass();
        prices2.getClass();
        deciding2.getClass();
        return new ReviewUiState(review2, rental2, draft2, photos2, prices2, deciding2, markSheet2, error2);
    }

    /**
     * Order of preference: a non-null draft title; else the listing title when both the rental and
     * the listing exist; else the rental info title; else "". Example: no draft, a rental with no
     * listing and an info titled X returns X.
     */
    public final String getDisplayName() {
        String str;
        InspectionDetail reviewDraft = this.draft;
        if (reviewDraft != null && (str = reviewDraft.getVehicleDescription()) != null) {
            return str;
        }
        CheckInDetails currentRental = this.rental;
        if (currentRental != null) {
            Vehicle listing = currentRental.vehicle;
            if (listing != null) {
                return listing.brand + " " + listing.model;
            }
        }
        if (currentRental != null) {
            Booking info = currentRental.booking;
            str = info != null ? info.vehicleGroup : null;
        } else {
            str = null;
        }
        return str != null ? str : "";
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewUiState)) {
            return false;
        }
        ReviewUiState reviewUiState = (ReviewUiState) other;
        return this.review.equals(reviewUiState.review) && Intrinsics.areEqual(this.rental, reviewUiState.rental) && Intrinsics.areEqual(this.draft, reviewUiState.draft) && Intrinsics.areEqual(this.photos, reviewUiState.photos) && Intrinsics.areEqual(this.prices, reviewUiState.prices) && Intrinsics.areEqual(this.deciding, reviewUiState.deciding) && this.markSheet == reviewUiState.markSheet && this.error == reviewUiState.error;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier chaining in field order; a null rental or draft contributes 0,
        // and the markSheet step goes through BoolHash.combine.
        int hashCode = this.review.hashCode() * 31;
        CheckInDetails currentRental = this.rental;
        int hashCode2 = (hashCode + (currentRental == null ? 0 : currentRental.hashCode())) * 31;
        InspectionDetail reviewDraft = this.draft;
        return Boolean.hashCode(this.error) + BoolHash.combine((this.deciding.hashCode() + ((this.prices.hashCode() + ((this.photos.hashCode() + ((hashCode2 + (reviewDraft != null ? reviewDraft.hashCode() : 0)) * 31)) * 31)) * 31)) * 31, 31, this.markSheet);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ReviewUiState(review=" + this.review + ", rental=" + this.rental + ", draft=" + this.draft + ", photos=" + this.photos + ", prices=" + this.prices + ", deciding=" + this.deciding + ", markSheet=" + this.markSheet + ", error=" + this.error + ")";
    }
}
