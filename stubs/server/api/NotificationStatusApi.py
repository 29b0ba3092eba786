"""A stand-in for the bank's server, written for this project from the app's NotificationStatusApi (feature/settings): its routes.

SMS notifications of transactions, on or off (status 1 or 0), with the seed's monthly price."""
from core import STATE, route, user_data


def _reply(req):
    price = STATE.get("fees", {}).get("smsNotificationMonthly", 0)
    return {"status": 1 if user_data(req).get("smsNotification") else 0,
            "description": "SMS for each transaction", "finalPrice": price, "stickerPrice": price}


@route("GET", "api/NotificationStatus/getSmsNotificationStatus")
def status(req):
    return _reply(req)


@route("POST", "api/NotificationStatus/setSmsNotificationStatus")
def set_status(req):
    user_data(req)["smsNotification"] = bool(req.b("active"))
    return _reply(req)
