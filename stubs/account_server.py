#!/usr/bin/env python3
"""Stand-in for the carrier's balance service, so the widget can be tried on this machine.

python3 stubs/account_server.py [PORT [DATA]] listens on 127.0.0.1:PORT (8080) and answers the
widget's three requests with figures computed from DATA (stubs/accounts.json), which maps
"codPais/telefono" to a line's token, bolsas, facturas, financiamiento and consumos. Each good
reply carries a fresh token, which the server accepts for that line from then on, beside DATA's.
"""
import datetime
import json
import os
import secrets
import sys
from decimal import Decimal
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
DATA = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), 'accounts.json')
with open(DATA, encoding='utf-8') as data:
    LINES = json.load(data)
issued = {}  # "codPais/telefono" -> tokens handed out for that line


def money(amounts):
    return str(sum((Decimal(a) for a in amounts), Decimal(0)).quantize(Decimal('0.01')))


def prepaid(line):
    bolsas = line.get('bolsas', [])
    return {'bolsas': bolsas, 'saldoTotal': money(b['saldo'] for b in bolsas)}


def postpaid(line):
    facturas = line.get('facturas', [])
    today = datetime.date.today().isoformat()
    cuota = line.get('financiamiento', {})
    num, monto = cuota.get('numCuota', '0'), cuota.get('montoCuota', '0')
    return {'factura': facturas, 'cantidadRegistrosResultado': str(len(facturas)),
            'saldoPagar': money(f['monto'] for f in facturas),
            'saldoMora': money(f['monto'] for f in facturas if f['fecVencimiento'] < today),
            'saldoFinanciamiento': money([Decimal(num) * Decimal(monto)]), 'numCuota': num, 'montoCuota': monto}


def consumption(line):
    use = {'datos': 0, 'voz': 0, 'sms': 0}
    for consumo in line.get('consumos', []):
        use[consumo['tipo']] = use.get(consumo['tipo'], 0) + consumo['cantidad']
    return {'consumoDatos': str(round(use['datos'], 3)), 'consumoVoz': str(round(use['voz'], 3)),
            'consumoSms': str(round(use['sms'], 3))}


REPLIES = {'consultasaldoprepago': prepaid, 'consultafacturas': postpaid, 'consumogeneralwidget': consumption}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        # /director/<group>/<reply>/<codPais>/<telefono>/AMT/<version>/<token>
        parts = [unquote(part) for part in self.path.split('?')[0].split('/')]
        if len(parts) != 9 or parts[1] != 'director' or parts[3] not in REPLIES:
            return self.send_error(404)
        key, token = parts[4] + '/' + parts[5], parts[8]
        if key not in LINES:
            reply = {'mensaje': {'codigo': '-1', 'descripcion': 'Línea desconocida: ' + key}}
        elif token != LINES[key].get('token') and token not in issued.get(key, ()):
            reply = {'mensaje': {'codigo': '-1107', 'descripcion': 'Sesión vencida'}}
        else:
            reply = REPLIES[parts[3]](LINES[key])
            reply['mensaje'] = {'codigo': '0', 'descripcion': 'OK'}
            reply['token'] = secrets.token_hex(8)
            issued.setdefault(key, set()).add(reply['token'])
        body = json.dumps(reply).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    print('balance service stand-in on http://127.0.0.1:%d' % PORT, flush=True)
    ThreadingHTTPServer(('127.0.0.1', PORT), Handler).serve_forever()
