/*
 * Packages one order lookup against a RentalStore as a resumable continuation, and capabilityLevel
 * picks one of four computations. invoke takes a store and a completion, and createFor builds a
 * fresh instance bound to that store as receiver. invoke then runs invokeSuspend on that instance
 * with Unit.INSTANCE. invokeSuspend reads receiver and
 * the order id and returns, by level, an inspection status, a share link with an expiry, a
 * contract, or a price. createFor copies the repository and order id unchanged into every instance it
 * builds, so all levels share the same RentalSeeder lookups.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class OrderFetchContinuation extends SuspendLambdaAdapter
    implements Function2<Object, Object, Object> {
    /**
     * Only createFor sets this field, and invokeSuspend casts it to RentalStore, so invokeSuspend
     * must run only on an instance that createFor created.
     */
    public Object receiver;
    public final String orderId;
    public final RentalSeeder repository;

    public OrderFetchContinuation(
            RentalSeeder repository, String orderId, Continuation completion, int capabilityLevel) {
        super(2, completion);
        this.capabilityLevel = capabilityLevel;
        this.repository = repository;
        this.orderId = orderId;
    }
    /**
     * Stored as given and never changed; createFor maps any level other than 0, 1 or 2 to 3.
     */
    public final int capabilityLevel;

	@Override
			public final Object invoke(Object storeArg, Object completionArg) {
				// All four cases do the same thing, so the level matters only inside invokeSuspend,
				// which runs on the new instance that createFor returns.
				switch (capabilityLevel) {
    case 0: {
        RentalStore store = (RentalStore)storeArg;
        Continuation completion = (Continuation)completionArg;
        Object value = createFor(completion, store);
        return ((OrderFetchContinuation) value).invokeSuspend(Unit.INSTANCE);
    }
    case 1: {
        RentalStore store = (RentalStore)storeArg;
        Continuation completion = (Continuation)completionArg;
        Object value = createFor(completion, store);
        return ((OrderFetchContinuation) value).invokeSuspend(Unit.INSTANCE);
    }
    case 2: {
        RentalStore store = (RentalStore)storeArg;
        Continuation completion = (Continuation)completionArg;
        Object value = createFor(completion, store);
        return ((OrderFetchContinuation) value).invokeSuspend(Unit.INSTANCE);
    }
    default: {
        RentalStore store = (RentalStore)storeArg;
        Continuation completion = (Continuation)completionArg;
        Object value = createFor(completion, store);
        return ((OrderFetchContinuation) value).invokeSuspend(Unit.INSTANCE);
    }
				}
			}

	@Override
			public final Object invokeSuspend(Object result) {
				switch (capabilityLevel) {
    case 0: {
        RentalSeeder repository = this.repository;
        String orderId = this.orderId;
        RentalStore store = (RentalStore)receiver;
        // Every case hands the incoming result to ResultKt.throwOnFailure before it reads the store.
        ResultKt.throwOnFailure(result);
        RentalSnapshot rental = RentalSeeder.findEvent(store, orderId);
        Map photos = (Map)rental.photos;
        List events = rental.events;
        Timestamp expiry = rental.expiry;
        StatusResult statusCategory;
        // No expiry gives pending, and a negative compareTo(expiry) on the clock's currentTimestamp() value gives
        // running. Anything else falls through to the done branch.
        if(expiry == null) {
        statusCategory = new StatusResult("pending", null, null, 14);
        } else if(repository.clock.currentTimestamp().compareTo(expiry) < 0) {
            statusCategory = new StatusResult("running", null, null, 14);
        } else {
        // The quote is looked up by the event's rental id, not by the order id passed in.
        Quote quote = RentalSeeder.findRental(store, rental.rentalId);
        Iterable items = quote.items;
        String category = quote.type;
        // A suggestion is only added while no AI-made entry exists yet.
        boolean hasAiEvent = false;
        if(!events.isEmpty()) {
            Iterator iterator1 = events.iterator();
            while(iterator1.hasNext()) {
                if(Intrinsics.areEqual(((CatalogItem)iterator1.next()).category, "ai")) {
                    hasAiEvent = true;
                    break;
                }
            }
        }
        // The new entry is appended to the rental's own events list, so a later call finds the ai
        // entry and skips this block. Only quotes whose type is motocicleta get a suggestion.
        if(!hasAiEvent && category.equals("motocicleta")) {
            Iterator iterator2 = items.iterator();
            Object found = null;
            while(iterator2.hasNext()) {
                Object candidate = iterator2.next();
                if(Intrinsics.areEqual(((RentalSnapshot)candidate).type, "pickup")) {
                    found = candidate;
                    break;
                }
            }

            // found stays null when no item has type pickup, and then the offered photo url is
            // null too.
            RentalSnapshot pickup = (RentalSnapshot)found;
            Object catalogItemCompanion = CatalogItem.Companion;
            String id = repository.nextId("d");
            Details d = new Details();
            DamageKind bestCond = DamageKind.Scratch;
            DamageSeverity bestSize = DamageSeverity.Small;
            // This double is the widened value of 0.86f, so the float cast below gives back
            // exactly 0.86f.
            double discount = 0.8600000143051147;
            Integer estimate = RentalSeeder.lookupPrice(category, bestCond, bestSize);
            Photo takeback = (pickup == null ? null : (Photo)pickup.photos.get("right"));
            String strOfferedPh = (takeback == null ? null : takeback.url);
            Photo photo = ((Photo)photos.get("right"));
            events.add(new CatalogItem(id, "right", d, null, bestCond, bestSize, null, "ai", ((float)discount), 
                    "suggested", estimate, strOfferedPh, (photo == null ? null : photo.url), 8));
        }
         // Collects each rental photo key that the first pickup item also holds, and the list
         // stays empty when there is no pickup item. The pickup search runs again for every key
         // and always finds the same item.
         Iterable keys = photos.keySet();
         ArrayList matchedKeys = new ArrayList();
         for(Object element : keys) {
            String key = (String)element;
            Iterator pickupIterator = items.iterator();
            Object pickupCandidate = null;
            while(pickupIterator.hasNext()) {
               Object next = pickupIterator.next();
               if(Intrinsics.areEqual(((RentalSnapshot)next).type, "pickup")) {
                  pickupCandidate = next;
                  break;
               }
            }
            RentalSnapshot keyPickup = (RentalSnapshot)pickupCandidate;
            if(keyPickup != null && keyPickup.photos.containsKey(key)) {
               matchedKeys.add(element);
            }
         }
         // This scan also includes the suggestion appended above, because that entry was added
         // before the scan runs.
         ArrayList aiEvents = new ArrayList();
         for(Object element : events) {
            if(Intrinsics.areEqual(((CatalogItem)element).category, "ai")) {
               aiEvents.add(element);
            }
         }
         statusCategory = new StatusResult("done", matchedKeys, aiEvents, 2);
      }
        return statusCategory;
    }
    case 1: {
        String orderId = this.orderId;
        RentalStore store = (RentalStore)receiver;
        ResultKt.throwOnFailure(result);
        RentalSeeder.findRental(store, orderId);
        // The link joins a fixed prefix with orderId, and the expiry string is the clock's currentTimestamp()
        // value moved by DurationKt.toDuration(3, DurationUnit.DAYS), that is, three days.
        String link = "https://shop.example/c/demo-" + orderId;
        String expiry = repository.clock.currentTimestamp().plus(DurationKt.toDuration(3, DurationUnit.DAYS)).toString();
        return new CheckinLinkDto(link, expiry);
    }
    case 2: {
        RentalStore store = (RentalStore)receiver;
        ResultKt.throwOnFailure(result);
        // Both lookups use receiver and the order id, and the contract built from the quote is
        // returned unchanged.
        return RentalSeeder.buildContract(store, RentalSeeder.findRental(store, orderId));
    }
    default: {
        RentalSeeder repository = this.repository;
        String orderId = this.orderId;
        RentalStore store = (RentalStore)receiver;
        ResultKt.throwOnFailure(result);
        Quote quote = RentalSeeder.findRental(store, orderId);
        Price price = quote.price;
        // A quote without a stored price gets one from buildReport. That price is returned but not
        // written back to the quote.
        if(price == null) {
        price = repository.buildReport(quote);
        }

        return price;
    }
    }
			}

	@Override
			public final Continuation createFor(Continuation completion, Object obj) {
				// Each case hands the same repository and order id to a new instance with its own
				// level, and the default case creates level 3.
				switch (capabilityLevel) {
    case 0: {
        String orderId = this.orderId;
        RentalSeeder repository = this.repository;
        OrderFetchContinuation continuation = new OrderFetchContinuation(repository, orderId, completion, 0);
        continuation.receiver = obj;
        return continuation;
    }
    case 1: {
        String orderId = this.orderId;
        RentalSeeder repository = this.repository;
        OrderFetchContinuation continuation = new OrderFetchContinuation(repository, orderId, completion, 1);
        continuation.receiver = obj;
        return continuation;
    }
    case 2: {
        String orderId = this.orderId;
        RentalSeeder repository = this.repository;
        OrderFetchContinuation continuation = new OrderFetchContinuation(repository, orderId, completion, 2);
        continuation.receiver = obj;
        return continuation;
    }
    default: {
        String orderId = this.orderId;
        RentalSeeder repository = this.repository;
        OrderFetchContinuation continuation = new OrderFetchContinuation(repository, orderId, completion, 3);
        continuation.receiver = obj;
        return continuation;
    }
				}
			}
}
