/*
 * Serializers of the list elements of the API model, as the merged child-serializer lazies of ResourceProvider
 * and StringResourceFactory4 name them (each wraps its element in a list serializer). The code does not say which
 * element each name stands for: ResourceOwner, used for two lists, is the booking of StaffTodayDto's two lists; the
 * seven others take the remaining element classes in the model's order.
 */
package unnamed

import kotlinx.serialization.KSerializer

object ResourceOwner : KSerializer<Booking> by Booking.serializer()

object FirstSingleton : KSerializer<Driver> by Driver.serializer()

object SecondSingleton : KSerializer<RentalEventDto> by RentalEventDto.serializer()

object ThirdSingleton : KSerializer<VehicleSummary> by VehicleSummary.serializer()

object FourthSingleton : KSerializer<Photo> by Photo.serializer()

object FifthSingleton : KSerializer<CatalogItem> by CatalogItem.serializer()

object SixthSingleton : KSerializer<Charge> by Charge.serializer()

object SeventhSingleton : KSerializer<PhotoSlot> by PhotoSlot.serializer()
