/*
 * Kind of an extra charge the staff adds on a return (chips of the add-charge sheet).
 */
package com.entrega.staff.domain

enum class ChargeKind(val code: String) { Damage("damage"), Fuel("fuel"), Late("late"), Other("other") }
