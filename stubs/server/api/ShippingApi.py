"""A stand-in for the bank's server, written for this project from the app's ShippingApi (wepod/data/api/network): its routes."""
from core import ApiError, STATE, route, user_data


@route("GET", "api/shipping/getLastOrderTrackingId")
def last_order(req):
    order = user_data(req).get("lastOrder")
    if not order:
        raise ApiError(404, "not_found", "There is no order.", "Not found")
    return order


@route("GET", "api/shipping/deliveryOptions")
def delivery_options(req):
    city = req.q("DestinationCityCode", None, int)
    if not any(c["id"] == city for s in STATE["states"] for c in s["cities"]):
        raise ApiError(400, "bad_request", "Delivery is not possible to this city.", "Not possible")
    return [dict(o, totalAmount=o["cardIssuanceFee"] + o["deliveryFee"] + o["commissionFee"],
                 payableAmount=o["cardIssuanceFee"] + o["deliveryFee"] + o["commissionFee"])
            for o in STATE["deliveryOptions"] if city in o.get("cityIds", [city])]


@route("GET", "api/shipping/getOrder")
def order(req):
    orders = user_data(req).get("orders", [])
    if not orders:
        raise ApiError(404, "not_found", "There is no order.", "Not found")
    o = orders[0]
    return {"postalCode": o["address"].get("postalcode"), "address": o["address"].get("simpleAddress"),
            "pickupDate": o["date"][:10], "fromPickupTime": "09:00", "toPickupTime": "17:00",
            "cityTitle": o["address"].get("city"), "message": f"{o['kind']} card, tracking {o['trackingId']}"}
